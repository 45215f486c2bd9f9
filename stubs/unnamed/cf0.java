// Stand-in for kotlinx.coroutines' Dispatchers.IO, which shares the default dispatcher's threads.
package unnamed;

public final class cf0 {
    public static final DefaultDispatcher m = DispatcherHolder.defaultDispatcher;
}
