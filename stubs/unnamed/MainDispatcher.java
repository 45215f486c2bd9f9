// Stand-in for kotlinx.coroutines' Dispatchers.Main: runs blocks on the main looper.
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class MainDispatcher extends DefaultDispatcher {
    public final MainDispatcher immediate;

    public MainDispatcher(boolean isImmediate) {
        this.immediate = isImmediate ? this : new MainDispatcher(true);
    }

    /** The immediate one runs a block at once when it is already on the main thread. */
    @Override
    public void dispatch(long delayMs, Runnable block) {
        if (immediate == this && delayMs == 0 && Looper.myLooper() == Looper.getMainLooper()) block.run();
        else new Handler(Looper.getMainLooper()).postDelayed(block, delayMs);
    }
}
