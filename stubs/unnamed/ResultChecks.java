// Stand-in for Kotlin's ResultKt.throwOnFailure.
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof ResultFailure) ResultChecks.<RuntimeException>rethrow(((ResultFailure) result).exception);
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
