package unnamed;

import java.util.*;

/** Sequence helpers: E is toList. */
final class he3 {
    static List<Object> E(Collection<Object> values) {
        return new ArrayList<>(values);
    }
}
