// Stand-in for Media3's MediaSession; serves no controllers.
package unnamed;

import android.content.Context;
import android.os.*;

import java.util.*;

public final class PlaybackSession {
    public static final Object lock = new Object();
    public static final HashMap<String, PlaybackSession> sessions = new HashMap<>();
    public final Impl impl = new Impl();

    public PlaybackSession(Context context, String id, PlayerEngine player, List<Object> layoutButtons,
            List<Object> preferenceButtons, List<Object> itemButtons, DefaultCallback callback, Bundle tokenExtras,
            Bundle sessionExtras, BitmapSource bitmapSource, boolean playIfSuppressed, boolean positionUpdates) {
        impl.id = id;
        // Replaces a session that has the same id, where Media3 throws because session ids must be
        // unique.
        synchronized (lock) {
            sessions.put(id, this);
        }
    }

    public static final class Impl {
        public final Binder binder = new Binder();
        public String id;

        public void release() {
        }
    }
}
