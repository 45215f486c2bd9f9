// Stand-in for Lifecycle's internalScopeRef: holds the lifecycle's scope once it is made.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ScopeSlot {
    public final AtomicReference<Object> ref = new AtomicReference<>();
}
