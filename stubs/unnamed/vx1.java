// Stand-in for kotlinx.coroutines' stateIn: a state holder that follows a flow while its scope is active.
package unnamed;

public final class vx1 {
    public static gz2 T(qx0 upstream, CoroutineScope scope, kn3 started, Object initial) {
        pn3 state = new pn3(initial);
        CancellableJob job = (CancellableJob) scope.getCoroutineContext().get(CancellableJob.KEY);
        Runnable follow = () -> {
            if (job.isActive()) state.setValue(upstream.getValue());
        };
        upstream.observe(follow);
        follow.run();
        return new gz2(state);
    }
}
