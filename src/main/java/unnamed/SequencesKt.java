/*
 * Copies a collection into a new list, leaving the source untouched.
 */
package unnamed;

import java.util.*;

/** Sequence helpers: toList. */
final class SequencesKt {
    static List<Object> toList(Collection<Object> values) {
        return new ArrayList<>(values);
    }
}
