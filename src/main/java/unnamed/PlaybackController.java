/*
 * Turns player callbacks into calls on one PlaybackListener kept in an AtomicReference: state 3
 * calls onPrepared, state 4 calls onStopped, any error calls onError, and other states do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Passes the service player's events (ready, ended, error) to the view model's PlaybackListener. */
public final class PlaybackController implements PlayerListener {
    public final AtomicReference<PlaybackListener> listener = new AtomicReference<>();

    public PlaybackController(PlaybackListener target) {
        listener.set(target);
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // Read once, so the null check and the call use the same listener even if another thread
        // swaps it.
        PlaybackListener target = listener.get();
        if (target != null && state == 3) target.onPrepared();
        if (target != null && state == 4) target.onStopped();
    }

    @Override
    public void onPlayerError(Exception error) {
        PlaybackListener target = listener.get();
        if (target != null) target.onError();
    }
}
