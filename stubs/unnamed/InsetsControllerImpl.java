// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl30: light bar appearance through the window.
package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public class InsetsControllerImpl {
    final Window window;

    public InsetsControllerImpl(Window window) {
        this.window = window;
    }

    public final void setAppearanceLightStatusBars(boolean light) {
        setLight(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    public final void setAppearanceLightNavigationBars(boolean light) {
        setLight(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }

    /** Below 35 the old system-UI flag is kept in step, as the library does. */
    void setLight(int appearance, int legacyFlag, boolean light) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(light ? flags | legacyFlag : flags & ~legacyFlag);
        window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
