// Stand-in for Media3's bandwidth meter.
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * It only keeps listeners, while Media3's meter also estimates bandwidth.
 */
public final class TransferMonitor {
    public final Dispatcher dispatcher = new Dispatcher();

    public static final class Dispatcher {
        public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();
    }
}
