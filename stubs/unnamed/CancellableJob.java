// Stand-in for kotlinx.coroutines' JobSupport: a job that is new, active or over, and cancels its children with it.
package unnamed;

import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

public class CancellableJob implements CoroutineContextElement, CancellableHandle, Job {
    public static final CoroutineContextKey KEY = new CoroutineContextKey();
    public final CancellableJob parent;
    public final Set<CancellableJob> children = ConcurrentHashMap.newKeySet();
    public final CancellableHandle parentHandle;
    // 0 new (a lazy task not yet started), 1 active, 2 completed or cancelled.
    public volatile int state;

    public CancellableJob(CancellableJob parent, boolean active) {
        this.parent = parent;
        this.state = active ? 1 : 0;
        // A job without a parent has nothing to detach from when it ends.
        this.parentHandle = parent == null ? NoOpHandle.INSTANCE : this;
        if (parent != null) {
            parent.children.add(this);
            if (parent.state == 2) cancel(null);
        }
    }

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }

    @Override
    public final boolean isActive() {
        return state == 1;
    }

    public final void cancel(CancellationException cause) {
        state = 2;
        for (CancellableJob child : children) child.cancel(cause);
        parentHandle.dispose();
    }

    @Override
    public final void cancel() {
        cancel(null);
    }

    /** Detaches this job from its parent. */
    @Override
    public final void dispose() {
        parent.children.remove(this);
    }
}
