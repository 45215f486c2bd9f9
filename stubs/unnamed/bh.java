// Stand-in for Kotlin's ArraysKt: B0 is toSet.
package unnamed;

import java.util.*;

public final class bh {
    public static Set B0(Object[] values) {
        return new LinkedHashSet<>(Arrays.asList(values));
    }
}
