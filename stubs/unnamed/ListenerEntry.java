// Stand-in for Media3's EventDispatcher.HandlerAndListener.
package unnamed;

public final class ListenerEntry {
    public final Object listener;
    public boolean released;

    public ListenerEntry(Object listener) {
        this.listener = listener;
    }
}
