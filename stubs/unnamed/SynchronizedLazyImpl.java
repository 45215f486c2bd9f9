// Stand-in for Kotlin's SynchronizedLazyImpl: a value made once, on first use.
package unnamed;

public final class SynchronizedLazyImpl {
    private Function0 initializer;
    private Object value;

    public SynchronizedLazyImpl(Function0 initializer) {
        this.initializer = initializer;
    }

    public final synchronized Object getValue() {
        if (initializer != null) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
