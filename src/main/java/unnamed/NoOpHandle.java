/*
 * Singleton CancellableHandle whose cancel and dispose both do nothing, so calling either any
 * number of times has no effect.
 */
package unnamed;

public final class NoOpHandle implements CancellableHandle {
    public static final NoOpHandle INSTANCE;

    static {
        INSTANCE = new NoOpHandle();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void dispose() {
    }
}
