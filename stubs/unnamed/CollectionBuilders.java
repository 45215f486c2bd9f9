// Stand-in for Kotlin's CollectionsKt.listOf.
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class CollectionBuilders {
    /**
     * Kotlin returns EmptyList for no elements; this wraps the array.
     */
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }

    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
