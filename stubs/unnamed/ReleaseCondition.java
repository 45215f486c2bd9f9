// Stand-in for Media3's ConditionVariable.
package unnamed;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class ReleaseCondition extends CountDownLatch {
    // Waits by real time, not by the clock.
    public ReleaseCondition(Object clock) {
        super(1);
    }

    // true when opened within timeoutMs
    public boolean blockFor(long timeoutMs) {
        try {
            return await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            return false;
        }
    }
}
