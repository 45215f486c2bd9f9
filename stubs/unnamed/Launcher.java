// Stand-in for kotlinx.coroutines' BuildersKt.launch.
package unnamed;

public final class Launcher {
    /** The start argument that leaves the task new until its start() is called. */
    public static final Object LAZY = "LAZY";

    /**
     * Launches block as a child of the scope's job, on the dispatcher of the scope plus context.
     * Bit 0 of defaults drops context and bit 1 drops start.
     */
    public static LaunchedJob launch(CoroutineScope scope, CoroutineContext context, Object start, Function2 block, int defaults) {
        CoroutineContext extra = (defaults & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineContext merged = scope.getCoroutineContext().plus(extra);
        if ((defaults & 2) == 0 && start == LAZY) return new ScopedCoroutine(merged, block);
        StandaloneCoroutine coroutine = new StandaloneCoroutine(merged, true);
        DispatchedResumes.resumeCancellableWith(CoroutineUtils.intercepted(CoroutineUtils.createCoroutineUnintercepted(coroutine, coroutine, block)), Unit.INSTANCE);
        return coroutine;
    }
}
