// Stand-in for Kotlin's CollectionsKt.toSet, plus and collectionSizeOrDefault.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    /**
     * Kotlin gives an empty or singleton set for zero or one element; this always copies.
     */
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    public static ArrayList plus(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }

    /** Adds one element to a copy. */
    public static List plus(Collection values, Object element) {
        ArrayList list = new ArrayList(values);
        list.add(element);
        return list;
    }

    public static int collectionSizeOrDefault(Iterable values, int defaultSize) {
        return values instanceof Collection ? ((Collection) values).size() : defaultSize;
    }
}
