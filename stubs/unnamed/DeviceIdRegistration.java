// Stand-in for ExoPlayer's device id registration (API 34+).
package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class DeviceIdRegistration {
    public final WeakReference<Context> contextRef;
    public final DeviceIdListener listener = new DeviceIdListener();

    public DeviceIdRegistration(Context context) {
        contextRef = new WeakReference<>(context);
        context.registerDeviceIdChangeListener(Runnable::run, listener);
    }
}
