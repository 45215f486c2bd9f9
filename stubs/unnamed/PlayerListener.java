// Stand-in for Media3's Player.Listener: what a player tells its listeners.
package unnamed;

public interface PlayerListener {
    /** The playback state changed: 1 idle, 2 buffering, 3 ready, 4 ended. */
    default void onPlaybackStateChanged(int state) {
    }

    default void onIsPlayingChanged(boolean isPlaying) {
    }

    default void onPlayerError(Exception error) {
    }
}
