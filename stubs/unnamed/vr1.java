// Stand-in for Kotlin's RangesKt.coerceIn for ints.
package unnamed;

public final class vr1 {
    public static int w(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
