// Stand-in for Media3's player events by kind; only 19: release timed out.
package unnamed;

import java.util.concurrent.TimeoutException;
import java.util.function.Consumer;

public final class EventLambda implements Consumer<PlayerListener> {
    public EventLambda(int kind) {
    }

    @Override
    public void accept(PlayerListener listener) {
        listener.onPlayerError(new TimeoutException("Player release timed out"));
    }
}
