// Stand-in for Media3's HandlerWrapper.
package unnamed;

import android.os.*;

public final class ThreadHandler {
    public final Handler handler;

    public ThreadHandler(Looper looper) {
        handler = new Handler(looper);
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }
}
