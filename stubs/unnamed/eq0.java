// Stand-in for Kotlin's EmptyList: k is the empty list.
package unnamed;

import java.util.*;

public final class eq0 {
    public static final List k = Collections.emptyList();
}
