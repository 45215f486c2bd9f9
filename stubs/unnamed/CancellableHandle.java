// Stand-in for kotlinx.coroutines' DisposableHandle: a registration that can be cancelled or disposed.
package unnamed;

public interface CancellableHandle {
    void cancel();

    void dispose();
}
