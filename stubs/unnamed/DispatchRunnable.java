// Stand-in for EdgeToEdge.enable's body (kind 2, the only kind used): applies both bar styles with their dark-mode results.
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;

public final class DispatchRunnable implements Runnable {
    private final EdgeToEdgeImpl impl;
    private final BarStyle statusBarStyle;
    private final BarStyle navigationBarStyle;
    private final Activity activity;
    private final View view;

    public DispatchRunnable(EdgeToEdgeImpl impl, BarStyle statusBarStyle, BarStyle navigationBarStyle, Activity activity, View view, int kind) {
        this.impl = impl;
        this.statusBarStyle = statusBarStyle;
        this.navigationBarStyle = navigationBarStyle;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        Resources resources = view.getResources();
        // Unlike EdgeToEdge.enable, which also sets the window's cutout mode, this only applies
        // the two bar styles.
        impl.applySystemBarStyle(statusBarStyle, navigationBarStyle, activity.getWindow(), view,
                statusBarStyle.darkModeCheck.isDark(resources), navigationBarStyle.darkModeCheck.isDark(resources));
    }
}
