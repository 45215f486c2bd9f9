// Stand-in for kotlinx.coroutines' Dispatchers.
package unnamed;

public final class DispatcherHolder {
    public static final DefaultDispatcher defaultDispatcher = new DefaultDispatcher();
    /** Dispatchers.IO shares the default dispatcher's threads. */
    public static final DefaultDispatcher IO = defaultDispatcher;
}
