// Stand-in for MediaStore: answers the Files query, newest first, from the folder in property "wanda.media".
package unnamed;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.io.File;
import java.util.Arrays;

public final class MediaStoreProvider extends ContentProvider {
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] files = new File(System.getProperty("wanda.media", "")).listFiles();
        // A folder that cannot be listed gives an empty cursor rather than an error.
        if (files == null) return cursor;
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            String ext = StringSearch.substringAfterLast('.', file.getName(), "").toLowerCase();
            String type = PlayerViewModel.VIDEO_EXTENSIONS.contains(ext) ? "3" : PlayerViewModel.AUDIO_EXTENSIONS.contains(ext) ? "2" : "0";
            if (Arrays.asList(selectionArgs).contains(type)) cursor.newRow().add("_id", cursor.getCount()).add("_display_name", file.getName())
                    .add("_data", file.getPath()).add("_size", file.length()).add("date_modified", file.lastModified() / 1000).add("media_type", type);
        }
        return cursor;
    }

    public boolean onCreate() { return true; }
    public String getType(Uri uri) { return null; }
    public Uri insert(Uri uri, ContentValues values) { return null; }
    public int delete(Uri uri, String selection, String[] args) { return 0; }
    public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
}
