// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed.
package unnamed;

public final class kn3 {
    public final long stopTimeoutMs;
    public final long replayExpirationMs;

    public kn3(long stopTimeoutMs, long replayExpirationMs) {
        this.stopTimeoutMs = stopTimeoutMs;
        this.replayExpirationMs = replayExpirationMs;
    }
}
