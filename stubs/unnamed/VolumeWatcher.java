// Stand-in for ExoPlayer's volume watcher (idle here).
package unnamed;

public final class VolumeWatcher {
    public final ThreadHandler handler;
    public final PlayerEngine owner;
    public final PlayerListener listener = new PlayerListener() {
    };

    public VolumeWatcher(ThreadHandler handler, PlayerEngine owner) {
        this.handler = handler;
        this.owner = owner;
        owner.listeners.add(listener);
    }
}
