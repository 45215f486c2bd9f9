package unnamed;

/** The playback state that the service publishes; times in ms. */
public final class PlaybackUiState {
    public final PlaybackPhase phase;
    public final long position, duration;
    public final String uri;

    public PlaybackUiState(PlaybackPhase phase, long position, long duration, String uri) {
        this.phase = phase;
        this.position = position;
        this.duration = duration;
        this.uri = uri;
    }
}
