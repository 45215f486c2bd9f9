/*
 * Keeps an item when its type equals the filter's kind, or the kind is null, and its title
 * contains the query, ignoring case.
 */
package unnamed;

/** Kind 25: a MediaFilter's test of one item. */
final class FilterPredicate {
    MediaFilter filter;

    FilterPredicate(int kind, MediaFilter filter) {
        this.filter = filter;
    }

    boolean invoke(Object value) {
        MediaFile item = (MediaFile) value;
        // String.valueOf turns a null title into the text "null" instead of failing.
        return (filter.kind == null || item.type == filter.kind)
                && String.valueOf(item.title).toLowerCase().contains(filter.query.toLowerCase());
    }
}
