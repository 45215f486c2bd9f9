package unnamed;

import java.util.List;

/** What the player shows. Speed, pitch, repeat mode and error are taken but not kept: nothing reads them. */
public final class PlayerState {
    public final MediaFile currentItem;
    public final long position, duration;
    public final List queue;
    public final int currentIndex;
    public final PlaybackStatus status;

    public PlayerState(MediaFile currentItem, long position, long duration, float speed, float pitch, List queue,
            int currentIndex, RepeatMode repeatMode, String error, PlaybackStatus status) {
        this.currentItem = currentItem;
        this.position = position;
        this.duration = duration;
        this.queue = queue;
        this.currentIndex = currentIndex;
        this.status = status;
    }

    /** A set bit of mask keeps s's value: 0 currentItem, 1 position, 2 duration, 7 queue, 8 currentIndex, 12 status. */
    public static PlayerState copy(PlayerState s, MediaFile item, long position, long duration, float speed,
            float pitch, List queue, int index, String error, PlaybackStatus status, int mask) {
        return new PlayerState((mask & 1) != 0 ? s.currentItem : item, (mask & 2) != 0 ? s.position : position,
                (mask & 4) != 0 ? s.duration : duration, 1F, 1F, (mask & 128) != 0 ? s.queue : queue,
                (mask & 256) != 0 ? s.currentIndex : index, null, null, (mask & 4096) != 0 ? s.status : status);
    }
}
