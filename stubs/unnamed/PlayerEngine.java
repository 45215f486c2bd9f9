// Stand-in for Media3's ExoPlayer: no decoding, no sound.
package unnamed;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.*;
import android.view.Surface;

import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class PlayerEngine {
    public final Listeners listeners = new Listeners();
    public final ThreadHandler appHandler = new ThreadHandler(Looper.getMainLooper());
    public final Noisy noisyHandler = new Noisy();
    public final LockManager wakeLock = new LockManager(), wifiLock = new LockManager();
    public final PlaybackLoop playbackLoop = new PlaybackLoop();
    public final TransferMonitor transferMonitor = new TransferMonitor();
    public final EventCollector eventCollector = new EventCollector();
    public final VolumeWatcher volumeWatcher = new VolumeWatcher(appHandler, this);
    public final DeviceIdRegistration deviceIdRegistration;
    public PlaybackSnapshot playbackInfo = new PlaybackSnapshot();
    public CueSnapshot currentCues = CueSnapshot.EMPTY;
    public Surface ownedSurface;
    public boolean released;
    public List<PlayableItem> items;
    final Context context;
    boolean playWhenReady;
    long durationMs = -1, since;

    public PlayerEngine(EngineBuilder builder) {
        context = builder.context;
        transferMonitor.dispatcher.listeners.add(new ListenerEntry(eventCollector));
        deviceIdRegistration = Build.VERSION.SDK_INT >= 34 ? new DeviceIdRegistration(context) : null;
    }

    public static PlaybackSnapshot withState(PlaybackSnapshot info, int state) {
        info.state = state;
        return info;
    }

    /**
     * Ignores both arguments, so no audio focus is requested.
     */
    public void setAudioAttributes(AudioAttrs attributes, boolean handleAudioFocus) {
    }

    public void verifyThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException();
    }

    public void setMediaItem(PlayableItem item) {
        setMediaItems(Collections.singletonList(item), 0, 0);
    }

    public void setMediaItems(List<PlayableItem> items, int startIndex, long startPositionMs) {
        this.items = items;
        playbackInfo.periodId = startIndex;
        playbackInfo.positionUs = Math.max(0, startPositionMs) * 1000;
        since = SystemClock.uptimeMillis();
        durationMs = -1;
        if (playbackInfo.state != 1) load();
    }

    public void prepare() {
        if (playbackInfo.state == 1) load();
    }

    // Buffers while it reads the duration from the file.
    void load() {
        change(2, playWhenReady);
        // Runs on the calling thread, so setMediaItems and prepare block until the file's metadata
        // is read.
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(context, items.get(playbackInfo.periodId).uri);
            durationMs = Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            // unknown
        }
        change(3, playWhenReady);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        change(playbackInfo.state, playWhenReady);
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public int getPlaybackState() {
        return playbackInfo.state;
    }

    public boolean isPlaying() {
        return playbackInfo.state == 3 && playWhenReady;
    }

    /**
     * Gives -1 while the duration is unknown, where Media3 gives C.TIME_UNSET.
     */
    public long getDuration() {
        return durationMs;
    }

    public long getCurrentPositionMs() {
        // The position advances with uptime while playing, not with any decoder, and stops at the
        // duration once that is known.
        long position = playbackInfo.positionUs / 1000 + (isPlaying() ? SystemClock.uptimeMillis() - since : 0);
        return durationMs < 0 ? position : Math.min(position, durationMs);
    }

    public void removeListener(PlayerListener listener) {
        listeners.remove(listener);
    }

    public void removeSurfaceCallbacks() {
    }

    void change(int state, boolean play) {
        boolean wasPlaying = isPlaying();
        int oldState = playbackInfo.state;
        playbackInfo.positionUs = getCurrentPositionMs() * 1000;
        since = SystemClock.uptimeMillis();
        playbackInfo.state = state;
        playWhenReady = play;
        boolean playing = isPlaying();
        if (state != oldState) listeners.sendEvent(4, listener -> listener.onPlaybackStateChanged(state));
        if (playing != wasPlaying) listeners.sendEvent(7, listener -> listener.onIsPlayingChanged(playing));
        // While playing an item of known duration, its end is due: the next item, or state 4 after the last.
        appHandler.handler.removeCallbacksAndMessages(this);
        if (playing && durationMs >= 0) appHandler.handler.postAtTime(() -> {
            if (playbackInfo.periodId < items.size() - 1) setMediaItems(items, playbackInfo.periodId + 1, 0);
            else change(4, playWhenReady);
        }, this, since + durationMs - playbackInfo.positionUs / 1000);
    }

    public static final class Listeners extends CopyOnWriteArrayList<PlayerListener> {
        /**
         * Ignores eventFlag and calls every listener in turn.
         */
        public void sendEvent(int eventFlag, Consumer<PlayerListener> event) {
            forEach(event);
        }

        public void release() {
            clear();
        }
    }

    public static final class Noisy {
        boolean enabled;

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
