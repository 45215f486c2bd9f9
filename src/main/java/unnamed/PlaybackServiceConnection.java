/*
 * Links the view model to the playback service and turns player events into player state. On
 * connect it keeps a weak reference to the service, marks the view model bound and adds the view
 * model's PlaybackController to the service player's listeners, so ready, stop and error reach
 * this object through that controller. Prepared and error set only the status of
 * mutablePlayerState; a stop hands the current item to markEnded. Disconnect clears the reference
 * and the bound flag.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import java.lang.ref.WeakReference;
import studio.brarera.wanda.player.service.MediaPlaybackService;

/** Binds the view model to the playback service, and is the view model's PlaybackListener. */
public final class PlaybackServiceConnection implements ServiceConnection, PlaybackListener {
    final PlayerViewModel viewModel;

    public PlaybackServiceConnection(PlayerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast holds only for a LocalBinder, i.e. a service bound in this process.
        MediaPlaybackService service = ((LocalBinder) binder).service;
        // Held weakly, so this reference alone does not keep the service object alive.
        viewModel.serviceRef = new WeakReference(service);
        viewModel.isBound = true;
        service.player.listeners.add(viewModel.getPlaybackController());
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        viewModel.serviceRef = null;
        viewModel.isBound = false;
    }

    @Override
    public void onPrepared() {
        setStatus(PlaybackStatus.PLAYING);
    }

    @Override
    public void onStopped() {
        // With no current item a stop changes nothing.
        MediaFile current = ((PlayerState) viewModel.mutablePlayerState.getValue()).currentItem;
        if (current != null) viewModel.markEnded(current);
    }

    @Override
    public void onError() {
        setStatus(PlaybackStatus.ERROR);
    }

    /**
     * Read-then-compareAndSet loop: if another writer changed the state in between, it retries on
     * the new value, so no update is lost. Mask 4095 sets bits 0 to 11, keeping item, position,
     * duration, queue and index from the old state; bit 12 (4096) is clear, so only status comes
     * from the argument.
     */
    void setStatus(PlaybackStatus status) {
        MutableStateFlow flow = viewModel.mutablePlayerState;
        Object s;
        do s = flow.getValue();
        while (!flow.compareAndSet(s, PlayerState.copy((PlayerState) s, null, 0L, 0L, 0F, 0F, null, 0, null, status, 4095)));
    }
}
