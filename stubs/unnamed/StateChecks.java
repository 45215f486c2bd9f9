// Stand-in for Kotlin's check().
package unnamed;

public final class StateChecks {
    public static void check(boolean condition) {
        if (!condition) throw new IllegalStateException("Check failed.");
    }
}
