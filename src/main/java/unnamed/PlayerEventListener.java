/*
 * Listens on the service's player: every state or is-playing change republishes the service's
 * playback state, and a change to playing also starts the service's position updates.
 */
package unnamed;

import studio.brarera.wanda.player.service.MediaPlaybackService;

/** The service's player listener: updates the state; playing runs the position job. */
public final class PlayerEventListener implements PlayerListener {
    final MediaPlaybackService service;

    public PlayerEventListener(MediaPlaybackService service) {
        this.service = service;
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        MediaPlaybackService.updatePlaybackState(service);
    }

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        MediaPlaybackService.updatePlaybackState(service);
        // A change to not playing starts nothing here.
        if (isPlaying) MediaPlaybackService.startPositionUpdates(service);
    }
}
