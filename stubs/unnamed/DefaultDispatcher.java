// Stand-in for kotlinx.coroutines' Dispatchers.Default: runs blocks on a background executor.
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DefaultDispatcher implements CoroutineContextElement {
    public static final CoroutineContextKey KEY = new CoroutineContextKey();
    /**
     * Two fixed daemon threads; kotlinx's Default scales with CPU count.
     */
    static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2, block -> {
        Thread thread = new Thread(block, "DefaultDispatcher");
        thread.setDaemon(true);
        return thread;
    });

    @Override
    public final CoroutineContextKey getKey() {
        return KEY;
    }

    public void dispatch(long delayMs, Runnable block) {
        if (delayMs > 0) EXECUTOR.schedule(block, delayMs, TimeUnit.MILLISECONDS);
        else EXECUTOR.execute(block);
    }
}
