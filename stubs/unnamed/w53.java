// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class w53 {
    /**
     * Composer and changed are ignored here; Compose remembers the policy.
     */
    public static x53 a(int arrangement, int alignment, o31 composer, int changed) {
        return new x53(arrangement | alignment);
    }
}
