// Stand-in for Kotlin's ContinuationImpl: runs invokeSuspend and hands its result to the completion.
package unnamed;

public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public final void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineUtils.SUSPENDED) return;
        } catch (Throwable th) {
            outcome = new ResultFailure(th);
        }
        // Kotlin loops up the completion chain; this recurses through each completion.
        completion.resumeWith(outcome);
    }
}
