package unnamed;

import android.net.Uri;

/** A saved SAF folder: its tree URI, a readable name and the tree document id. */
public final class SafFolder {
    public final Uri uri;
    public final String name;
    public final String treeDocumentId;

    public SafFolder(Uri uri, String name, String treeDocumentId) {
        this.uri = uri;
        this.name = name;
        this.treeDocumentId = treeDocumentId;
    }
}
