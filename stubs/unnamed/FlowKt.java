// Stand-in for kotlinx.coroutines' stateIn: a state holder that follows a flow while its scope is active.
package unnamed;

public final class FlowKt {
    public static ReadOnlyState stateIn(Flow upstream, CoroutineScope scope, StartedWhileSubscribed started, Object initial) {
        MutableStateFlow state = new MutableStateFlow(initial);
        CancellableJob job = (CancellableJob) scope.getCoroutineContext().get(CancellableJob.KEY);
        Runnable follow = () -> {
            if (job.isActive()) state.setValue(upstream.getValue());
        };
        upstream.observe(follow);
        follow.run();
        return new ReadOnlyState(state);
    }
}
