// Stand-in for AndroidX core's WindowCompat (API 30 and above).
package unnamed;

import android.view.Window;

public final class WindowCompatUtils {
    public static void setDecorFitsSystemWindows(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
