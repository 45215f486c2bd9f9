// Stand-in for ExoPlayer's playback thread; handles only release (7).
package unnamed;

import android.os.*;

import java.util.function.LongSupplier;

public final class PlaybackLoop {
    public final LongSupplier clock = SystemClock::elapsedRealtime;
    public final long releaseTimeoutMs = 500;
    public final Looper looper;
    public final Handler messages;
    public boolean released;

    public PlaybackLoop() {
        HandlerThread thread = new HandlerThread("PlaybackLoop");
        thread.start();
        looper = thread.getLooper();
        // Any message counts as release: it opens the condition in obj, then quits the loop.
        messages = new Handler(looper, message -> {
            ((ReleaseCondition) message.obj).countDown();
            looper.quit();
            return true;
        });
    }
}
