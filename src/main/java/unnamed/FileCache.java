/*
 * Maps each media URI to a file in a "media_cache" folder under the app's cache dir; the folder's
 * File is made only when first asked for, and maxSize bounds the trimming.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/** A cache file per media URI; BackgroundWorkLambda kind 6 trims it. */
public final class FileCache {
    public final SynchronizedLazyImpl directory;
    /**
     * 100 << 20 is 104,857,600 bytes, so 100 MiB.
     */
    public final long maxSize = 100L << 20;

    public FileCache(Context context) {
        directory = new SynchronizedLazyImpl(() -> new File(context.getCacheDir(), "media_cache"));
    }

    public File fileFor(Uri uri) {
        // The file name is the URI's hash code in decimal, which may be negative, e.g. "-1234";
        // nothing is created on disk here.
        return new File((File) directory.getValue(), String.valueOf(uri.hashCode()));
    }

    public Uri uriFor(File file) {
        return Uri.fromFile(file);
    }
}
