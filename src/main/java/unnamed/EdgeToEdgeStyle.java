/*
 * Applies edge-to-edge window styling: content draws behind transparent status and navigation
 * bars, and the bar icon appearance follows whether each bar is dark.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void applySystemBarStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        // With decor fitting turned off, the window no longer pads content for system bars.
        WindowCompatUtils.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        window.setStatusBarContrastEnforced(false);
        // Only an automatic style (BarStyle) asks for the contrast scrim.
        window.setNavigationBarContrastEnforced(navigationBarStyle instanceof BarStyle);
        // SDK 35 and later use InsetsControllerImpl35, and older versions use the base controller.
        InsetsControllerImpl controller = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerImpl35(window) : new InsetsControllerImpl(window);
        // Light bar appearance is off on a dark bar.
        controller.setAppearanceLightStatusBars(!statusBarIsDark);
        controller.setAppearanceLightNavigationBars(!navigationBarIsDark);
    }
}
