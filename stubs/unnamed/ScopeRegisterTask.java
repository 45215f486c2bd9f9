// Stand-in for LifecycleCoroutineScopeImpl.register's block (kind 3, the only kind used): watch the lifecycle, or cancel if destroyed.
package unnamed;

public final class ScopeRegisterTask extends SuspendLambda {
    public final LifecycleScope scope;

    public ScopeRegisterTask(LifecycleScope scope, Continuation continuation, int kind) {
        super(2, continuation);
        this.scope = scope;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new ScopeRegisterTask(scope, completion, 3);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        if (scope.lifecycle.state >= LifecycleHolder.INITIALIZED) scope.lifecycle.observers.add(scope);
        else CoroutineScopeKt.cancel(scope, null);
        return Unit.INSTANCE;
    }
}
