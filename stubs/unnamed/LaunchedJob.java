// Stand-in for kotlinx.coroutines' AbstractCoroutine: a job that a launch starts at once or, when lazy, on start().
package unnamed;

public abstract class LaunchedJob extends CancellableJob {
    public LaunchedJob(CancellableJob parent, boolean active) {
        super(parent, active);
    }

    public void onStart() {
    }

    /** Starts a new job; false when it was already started, completed or cancelled. */
    public final boolean start() {
        synchronized (this) {
            if (state != 0) return false;
            state = 1;
        }
        onStart();
        return true;
    }
}
