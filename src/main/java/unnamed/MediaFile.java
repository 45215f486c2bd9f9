package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** A media file or folder of the library. */
public final class MediaFile {
    public final Uri uri, cachedUri;
    public final String title, path, extension;
    public final long size, dateModified;
    public final MediaType type;
    public final Long duration;
    public final Integer width, height;
    public final Bitmap thumbnail;
    public final String detail; // the row's text before the duration

    /**
     * Set mask bits take defaults: 9 thumbnail (null). position (bit 10) is not kept, as nothing reads
     * it; bits 11 and 14 belong to no field.
     */
    public MediaFile(Uri uri, String title, String path, long size, long dateModified, MediaType type, Long duration,
            Integer width, Integer height, Bitmap thumbnail, String extension, Uri cachedUri, long position, int mask) {
        this.uri = uri;
        this.title = title;
        this.path = path;
        this.size = size;
        this.dateModified = dateModified;
        this.type = type;
        this.duration = duration;
        this.width = width;
        this.height = height;
        this.thumbnail = (mask & 512) != 0 ? null : thumbnail;
        this.extension = extension;
        this.cachedUri = cachedUri;
        detail = type == MediaType.FOLDER ? "Folder" : String.format("%s %.1f MB", extension.toUpperCase(), size / 1e6).trim();
    }
}
