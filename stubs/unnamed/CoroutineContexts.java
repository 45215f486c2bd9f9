// Stand-in for Kotlin's CoroutineContext.plus.
package unnamed;

public final class CoroutineContexts {
    /**
     * Kotlin returns left when right is empty; this always wraps both.
     */
    public static MergedContext plus(CoroutineContext left, CoroutineContext right) {
        return new MergedContext(left, right);
    }
}
