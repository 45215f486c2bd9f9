package unnamed;

/**
 * Shared handle whose cancel and dispose do nothing.
 */
public final class NoOpHandle implements CancellableHandle {
    public static final NoOpHandle INSTANCE;

    static {
        NoOpHandle obj = new NoOpHandle();
        INSTANCE = obj;
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void dispose() {
    }
}
