// Stand-in for WorkManager's Constraints, not checked.
package unnamed;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.util.Set;

public final class Constraints {
    /**
     * Ignores every argument, unlike WorkManager's Constraints.
     */
    public Constraints(NetworkRequestCompat request, NetworkType network, boolean charging, boolean idle, boolean battery,
            boolean storage, long delay, long maxDelay, Set uris) {
    }
}
