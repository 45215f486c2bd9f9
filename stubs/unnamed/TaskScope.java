// Stand-in for kotlinx.coroutines' ContextScope: a scope over a context.
package unnamed;

public final class TaskScope implements CoroutineScope {
    public final CoroutineContext context;

    public TaskScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
