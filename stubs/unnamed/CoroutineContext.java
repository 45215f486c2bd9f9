// Stand-in for Kotlin's CoroutineContext: a set of elements indexed by key.
package unnamed;

public interface CoroutineContext {
    Object fold(Object initial, Function2 operation);

    CoroutineContextElement get(CoroutineContextKey key);

    CoroutineContext minusKey(CoroutineContextKey key);

    CoroutineContext plus(CoroutineContext context);
}
