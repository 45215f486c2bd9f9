package unnamed;

import android.net.Uri;
import java.util.*;

/** Kind 23: the list with each entry whose uri is uri replaced by item. */
final class ItemUpdater {
    MediaFile item;
    Uri uri;

    ItemUpdater(int kind, MediaFile item, Uri uri) {
        this.item = item;
        this.uri = uri;
    }

    Object invoke(Object value) {
        ArrayList<Object> list = new ArrayList<>();
        for (Object entry : (List) value) list.add(Equality.areEqual(((MediaFile) entry).uri, uri) ? item : entry);
        return list;
    }
}
