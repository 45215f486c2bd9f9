// Stand-in for Kotlin's IntrinsicsKt and lifecycle's ViewModelKt.
package unnamed;

public final class CoroutineUtils {
    /** What a task returns when it waits and will be resumed later. */
    public static final Object SUSPENDED = "COROUTINE_SUSPENDED";

    public static Continuation createCoroutineUnintercepted(Object receiver, Continuation completion, Function2 block) {
        return ((SuspendLambda) block).create(receiver, completion);
    }

    /** Resumes go through DispatchedResumes, which dispatches on the context's dispatcher. */
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }

    /** The view model's scope on the main thread, made once and cancelled when it is cleared. */
    public static CoroutineScope viewModelScope(AndroidViewModel viewModel) {
        synchronized (viewModel) {
            if (viewModel.scope == null) {
                viewModel.scope = ScopeFactory.create(CoroutineContexts.plus(Jobs.supervisor(), MainDispatchers.main.immediate));
            }
            return viewModel.scope;
        }
    }
}
