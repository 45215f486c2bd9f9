// Stand-in for Kotlin's CollectionsKt.plus: y0 adds one element to a copy.
package unnamed;

import java.util.*;

public final class iz {
    public static List y0(Collection values, Object element) {
        ArrayList list = new ArrayList(values);
        list.add(element);
        return list;
    }
}
