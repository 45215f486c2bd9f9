/*
 * Orders two MediaFiles for a sort: NAME_ASC by title ignoring case, DATE_ASC oldest first, any
 * other order, null included, newest first.
 */
package unnamed;

import java.util.Comparator;

/** Kind 14: orders MediaFiles as a SortOrder says. */
final class MediaFileComparator implements Comparator<Object> {
    SortOrder order;

    MediaFileComparator(int kind, SortOrder order) {
        this.order = order;
    }

    @Override
    public int compare(Object first, Object second) {
        MediaFile a = (MediaFile) first, b = (MediaFile) second;
        // With a dated 100 and b dated 200 this is 1, so b sorts first; DATE_ASC negates it.
        int newestFirst = Long.compare(b.dateModified, a.dateModified);
        return order == SortOrder.NAME_ASC ? a.title.compareToIgnoreCase(b.title) : order == SortOrder.DATE_ASC ? -newestFirst : newestFirst;
    }
}
