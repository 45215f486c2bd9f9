// Stand-in for Kotlin's CollectionsKt.toSet and plus.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class CollectionUtils {
    public static Set toSet(Collection elements) {
        return new LinkedHashSet(elements);
    }

    public static ArrayList plus(List first, List second) {
        ArrayList result = new ArrayList(first);
        result.addAll(second);
        return result;
    }
}
