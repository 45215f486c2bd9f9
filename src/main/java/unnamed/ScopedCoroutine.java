/*
 * Coroutine whose body is created unstarted at construction and begins only in onStart, through an
 * intercepted cancellable resume with Unit.
 */
package unnamed;

public final class ScopedCoroutine extends StandaloneCoroutine {
    public final Continuation coroutine;

    public ScopedCoroutine(CoroutineContext context, Function2 block) {
        super(context, false);
        this.coroutine = CoroutineUtils.createCoroutineUnintercepted(this, this, block);
    }

    @Override
    public final void onStart() {
        try {
            DispatchedResumes.resumeCancellableWith(CoroutineUtils.intercepted(this.coroutine), Unit.INSTANCE);
        } catch (Throwable th) {
            // If starting throws, the coroutine completes with that failure before the exception
            // propagates.
            resumeWith(new ResultFailure(th));
            throw th;
        }
    }
}
