// Stand-in for Kotlin's CombinedContext: a context on the left with one more on the right.
package unnamed;

public final class MergedContext implements CoroutineContext {
    public final CoroutineContext left;
    public final CoroutineContext right;

    public MergedContext(CoroutineContext left, CoroutineContext right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return right.fold(left.fold(initial, operation), operation);
    }

    @Override
    public CoroutineContextElement get(CoroutineContextKey key) {
        CoroutineContextElement element = right.get(key);
        return element != null ? element : left.get(key);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContextKey key) {
        return left.minusKey(key).plus(right.minusKey(key));
    }

    @Override
    public CoroutineContext plus(CoroutineContext context) {
        // Kotlin's plus drops older elements with the same key; this keeps both, and get finds the
        // newer one.
        return context == EmptyCoroutineContext.INSTANCE ? this : new MergedContext(this, context);
    }
}
