// Stand-in for AndroidX's LifecycleCoroutineScopeImpl: a scope cancelled when its lifecycle is destroyed.
package unnamed;

public final class LifecycleScope implements CoroutineScope {
    public final LifecycleHolder lifecycle;
    private final CoroutineContext context;

    public LifecycleScope(LifecycleHolder lifecycle, CoroutineContext context) {
        this.lifecycle = lifecycle;
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }

    void onStateChanged() {
        if (lifecycle.state == LifecycleHolder.DESTROYED) {
            lifecycle.observers.remove(this);
            CoroutineScopeKt.cancel(this, null);
        }
    }
}
