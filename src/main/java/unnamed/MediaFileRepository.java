/*
 * Keeps the content resolver and a file cache made from one app context; query runs
 * BackgroundWorkLambda kind 2 directly, in the caller's thread, and returns its result as the
 * media list.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import java.util.List;

public final class MediaFileRepository {
    public final ContentResolver contentResolver;
    public final FileCache fileCache;

    public MediaFileRepository(Context appContext) {
        contentResolver = appContext.getContentResolver();
        fileCache = new FileCache(appContext);
    }

    public List query() {
        return (List) new BackgroundWorkLambda(this, null, 2).invokeSuspend(Unit.INSTANCE);
    }
}
