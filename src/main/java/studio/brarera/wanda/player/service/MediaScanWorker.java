package studio.brarera.wanda.player.service;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;

import unnamed.Function0;

/** The periodic media scan: has the system's media scanner scan shared storage; invoke is its doWork. */
public final class MediaScanWorker implements Function0 {
    final Context appContext;

    public MediaScanWorker(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public Object invoke() {
        MediaScannerConnection.scanFile(appContext, new String[]{Environment.getExternalStorageDirectory().getPath()}, null, null);
        return Boolean.TRUE;
    }
}
