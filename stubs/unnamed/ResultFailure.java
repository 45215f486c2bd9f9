// Stand-in for Kotlin's Result.Failure: the outcome of a task that threw.
package unnamed;

public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
