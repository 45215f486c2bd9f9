// Stand-in for ExoPlayer's PlaybackInfo, mutable; periodId: item index.
package unnamed;

public final class PlaybackSnapshot {
    public int state = 1, periodId, loadingPeriodId;
    public boolean sleepingForOffload;
    public long positionUs, bufferedPositionUs, totalBufferedUs;

    /**
     * Changes this object in place, where ExoPlayer's PlaybackInfo returns a copy.
     */
    public PlaybackSnapshot clearSleeping() {
        sleepingForOffload = false;
        return this;
    }

    public PlaybackSnapshot withPeriod(int loadingPeriodId) {
        this.loadingPeriodId = loadingPeriodId;
        return this;
    }
}
