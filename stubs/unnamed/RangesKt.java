// Stand-in for Kotlin's RangesKt.coerceIn for ints.
package unnamed;

public final class RangesKt {
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
