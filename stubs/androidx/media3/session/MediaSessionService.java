// Stand-in for Media3's MediaSessionService.
package androidx.media3.session;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import unnamed.*;

public abstract class MediaSessionService extends Service {
    public abstract PlaybackSession onGetSession(SessionControllerInfo controllerInfo);

    @Override
    public IBinder onBind(Intent intent) {
        if (!"androidx.media3.session.MediaSessionService".equals(intent.getAction())) return null;
        // Asked at bind here; Media3 asks when a controller connects.
        PlaybackSession session = onGetSession(new SessionControllerInfo());
        return session == null ? null : session.impl.binder;
    }
}
