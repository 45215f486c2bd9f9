// Stand-in for Media3's Log.
package unnamed;

import android.util.Log;

public final class Helpers {
    public static void logInfo(String tag, String message) {
        Log.i(tag, message);
    }
}
