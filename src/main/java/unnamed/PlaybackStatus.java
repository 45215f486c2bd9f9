/*
 * Player status kept in PlayerState; shown on the player screen.
 */
package unnamed;

public enum PlaybackStatus {
    IDLE, LOADING, PLAYING, ENDED, ERROR
}
