// Stand-in for kotlinx.coroutines' MainDispatcherLoader.
package unnamed;

public final class MainDispatchers {
    public static final MainDispatcher main = new MainDispatcher(false);
}
