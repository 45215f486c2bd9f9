/*
 * Coroutine context with no elements, kept as a serializable singleton. fold returns the initial
 * value, get finds nothing, minusKey changes nothing and plus returns the other context as is.
 */
package unnamed;

import java.io.Serializable;

public final class EmptyCoroutineContext implements CoroutineContext, Serializable {
    public static final EmptyCoroutineContext INSTANCE;

    static {
        INSTANCE = new EmptyCoroutineContext();
    }

    /**
     * A deserialized copy is replaced by INSTANCE.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return initial;
    }

    @Override
    public final CoroutineContextElement get(CoroutineContextKey key) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContextKey key) {
        return this;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return context;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }
}
