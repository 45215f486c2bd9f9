// Stand-in for kotlinx.coroutines' StandaloneCoroutine: the job and the last continuation of a launched task.
package unnamed;

import android.util.Log;

import java.util.concurrent.CancellationException;

public class StandaloneCoroutine extends LaunchedJob implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public StandaloneCoroutine(CoroutineContext parentContext, boolean active) {
        super((CancellableJob) parentContext.get(CancellableJob.KEY), active);
        this.context = parentContext.plus(this);
    }

    @Override
    public final CoroutineContext getContext() {
        return context;
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return context;
    }

    /** The task ended: it leaves its parent; a failure other than cancellation is reported. */
    @Override
    public void resumeWith(Object result) {
        state = 2;
        parentHandle.dispose();
        if (result instanceof ResultFailure && !(((ResultFailure) result).exception instanceof CancellationException)) {
            Log.e("StandaloneCoroutine", "Task failed", ((ResultFailure) result).exception);
        }
    }
}
