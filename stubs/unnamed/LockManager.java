// Stand-in for ExoPlayer's wake/wifi lock manager; takes no real lock.
package unnamed;

public final class LockManager {
    public boolean enabled, stayAwake;

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }

    public void applyLock(boolean enabled, boolean stayAwake) {
    }

    public void applyLockState(boolean enabled, boolean stayAwake) {
    }
}
