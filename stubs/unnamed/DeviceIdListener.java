// Stand-in for ExoPlayer's device id listener.
package unnamed;

import java.util.function.IntConsumer;

public final class DeviceIdListener implements IntConsumer {
    @Override
    public void accept(int deviceId) {
    }
}
