// Stand-in for Kotlin's EmptyList: the empty list.
package unnamed;

import java.util.*;

public final class EmptyList {
    public static final List INSTANCE = Collections.emptyList();
}
