// Stand-in for Kotlin's CollectionsKt.listOf.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class CollectionBuilders {
    public static List listOf(Object[] elements) {
        return Arrays.asList(elements);
    }
}
