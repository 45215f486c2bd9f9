/*
 * Holds the app's WorkManager, whose runs PlayerViewModelTask kind 2 observes.
 */
package unnamed;

import android.content.Context;

public final class MediaScanScheduler {
    public final WorkManager workManager;

    public MediaScanScheduler(Context appContext) {
        workManager = WorkManager.getInstance(appContext);
    }
}
