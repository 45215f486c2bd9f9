// Stand-in for Media3's DefaultAnalyticsCollector.
package unnamed;

import android.os.Looper;

public final class EventCollector {
    public final ThreadHandler handler = new ThreadHandler(Looper.getMainLooper());
    boolean released;
}
