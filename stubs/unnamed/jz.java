// Stand-in for Kotlin collection helpers and Compose pieces that share this short name.
package unnamed;

public final class jz {
    /** Compose's materializeModifier: nothing to do. */
    public static u82 P(o31 composer, u82 modifier) {
        return modifier;
    }

    /** Kotlin's listOf(element). */
    public static java.util.List M(Object element) {
        return java.util.Collections.singletonList(element);
    }

    /** Kotlin's collectionSizeOrDefault. */
    public static int u(Iterable values, int defaultSize) {
        return values instanceof java.util.Collection ? ((java.util.Collection) values).size() : defaultSize;
    }
}
