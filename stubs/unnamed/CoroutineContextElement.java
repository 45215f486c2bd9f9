// Stand-in for Kotlin's CoroutineContext.Element: a context of one element.
package unnamed;

public interface CoroutineContextElement extends CoroutineContext {
    CoroutineContextKey getKey();

    @Override
    default Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default CoroutineContextElement get(CoroutineContextKey key) {
        return getKey() == key ? this : null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContextKey key) {
        return getKey() == key ? EmptyCoroutineContext.INSTANCE : this;
    }

    @Override
    default CoroutineContext plus(CoroutineContext context) {
        // No key check here; in Kotlin, an added same-key element replaces this.
        return context == EmptyCoroutineContext.INSTANCE ? this : new MergedContext(this, context);
    }
}
