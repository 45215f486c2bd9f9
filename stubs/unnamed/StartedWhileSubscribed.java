// Stand-in for kotlinx.coroutines' SharingStarted.WhileSubscribed.
package unnamed;

public final class StartedWhileSubscribed {
    public final long stopTimeoutMs;
    public final long replayExpirationMs;

    /**
     * Negative times are kept here, while kotlinx.coroutines throws for them.
     */
    public StartedWhileSubscribed(long stopTimeoutMs, long replayExpirationMs) {
        this.stopTimeoutMs = stopTimeoutMs;
        this.replayExpirationMs = replayExpirationMs;
    }
}
