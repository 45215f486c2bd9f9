// Stand-in for kotlinx.coroutines' CoroutineScopeKt.cancel.
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineScopeKt {
    /**
     * Without a job, Kotlin throws IllegalStateException; here a NullPointerException.
     */
    public static void cancel(CoroutineScope scope, CancellationException cause) {
        ((CancellableJob) scope.getCoroutineContext().get(CancellableJob.KEY)).cancel(cause);
    }
}
