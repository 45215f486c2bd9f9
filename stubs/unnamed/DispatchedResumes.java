// Stand-in for kotlinx.coroutines' DispatchedContinuation resumes and delay.
package unnamed;

import java.util.concurrent.CancellationException;

public final class DispatchedResumes {
    public static void resumeCancellableWith(Continuation continuation, Object result) {
        resumeAfter(continuation, result, 0L);
    }

    /** Resumes the caller after delayMs through its dispatcher. */
    public static Object delay(long delayMs, Continuation continuation) {
        resumeAfter(continuation, Unit.INSTANCE, delayMs);
        return CoroutineUtils.SUSPENDED;
    }

    // A task whose job is no longer active is resumed with a cancellation instead.
    static void resumeAfter(Continuation continuation, Object result, long delayMs) {
        CoroutineContext context = continuation.getContext();
        DefaultDispatcher dispatcher = (DefaultDispatcher) context.get(DefaultDispatcher.KEY);
        if (dispatcher == null) dispatcher = DispatcherHolder.defaultDispatcher;
        CancellableJob job = (CancellableJob) context.get(CancellableJob.KEY);
        dispatcher.dispatch(delayMs, () -> continuation.resumeWith(job != null && job.state == 2 ? new ResultFailure(new CancellationException()) : result));
    }
}
