package studio.brarera.wanda.player.service;

import android.content.Context;

import unnamed.Function0;
import unnamed.MediaFileRepository;

/** The periodic scan: reads the library; invoke is its doWork. */
public final class MediaScanWorker implements Function0 {
    final Context appContext;

    public MediaScanWorker(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public Object invoke() {
        return new MediaFileRepository(appContext).query() != null;
    }
}
