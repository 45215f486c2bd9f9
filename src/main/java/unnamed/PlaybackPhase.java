package unnamed;

/** What the playback service is doing. */
public enum PlaybackPhase {
    IDLE, LOADING, PLAYING, PAUSED, ENDED
}
