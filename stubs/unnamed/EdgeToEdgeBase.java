// Stand-in for AndroidX's EdgeToEdgeBase: an edge-to-edge implementation that styles the bars.
package unnamed;

import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeBase implements EdgeToEdgeMarker {
    public abstract void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark);
}
