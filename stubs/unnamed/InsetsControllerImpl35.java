// Stand-in for AndroidX core's WindowInsetsControllerCompat.Impl35: only the insets controller's appearance.
package unnamed;

import android.view.Window;

public final class InsetsControllerImpl35 extends InsetsControllerImpl {
    public InsetsControllerImpl35(Window window) {
        super(window);
    }

    @Override
    void setLight(int appearance, int legacyFlag, boolean light) {
        window.getInsetsController().setSystemBarsAppearance(light ? appearance : 0, appearance);
    }
}
