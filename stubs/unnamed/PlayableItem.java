// Stand-in for Media3's MediaItem.
package unnamed;

import android.net.Uri;

public final class PlayableItem {
    public final Uri uri;

    PlayableItem(Uri uri) {
        this.uri = uri;
    }

    public static PlayableItem fromUri(Uri uri) {
        return new PlayableItem(uri);
    }
}
