// Stand-in for kotlinx.coroutines' CoroutineScope(context) factory.
package unnamed;

public final class ScopeFactory {
    /** A context without a job gets one, so that the scope can be cancelled. */
    public static TaskScope create(CoroutineContext context) {
        return new TaskScope(context.get(CancellableJob.KEY) != null ? context : context.plus(Jobs.supervisor()));
    }
}
