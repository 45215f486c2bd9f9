package unnamed;

import android.os.Binder;

import studio.brarera.wanda.player.service.MediaPlaybackService;

/** The playback service's binder for clients in this process. */
public final class LocalBinder extends Binder {
    public final MediaPlaybackService service;

    public LocalBinder(MediaPlaybackService service) {
        this.service = service;
    }
}
