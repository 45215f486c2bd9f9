// Stand-in for Kotlin's ArraysKt: toSet.
package unnamed;

import java.util.*;

public final class ArraysKt {
    public static Set toSet(Object[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}
