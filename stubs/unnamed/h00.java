// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class h00 {
    /**
     * Composer and changed are ignored here; Compose remembers the policy.
     */
    public static i00 a(int arrangement, int alignment, o31 composer, int changed) {
        return new i00(arrangement | alignment);
    }
}
