// Stand-in for AndroidX's LifecycleRegistry: the activity's state (only the states that are read) and its scope slot.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleHolder {
    public static final int DESTROYED = 0;
    public static final int INITIALIZED = 1;
    public static final int CREATED = 2;
    public final ScopeSlot scopeSlot = new ScopeSlot();
    public final CopyOnWriteArrayList<LifecycleScope> observers = new CopyOnWriteArrayList<>();
    public volatile int state = INITIALIZED;

    void moveTo(int newState) {
        state = newState;
        for (LifecycleScope observer : observers) observer.onStateChanged();
    }
}
