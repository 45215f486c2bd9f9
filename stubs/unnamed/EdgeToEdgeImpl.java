// Stand-in for AndroidX's EdgeToEdgeApi30: EdgeToEdgeStyle's bars, with content drawn into the display cutout.
package unnamed;

import android.view.Window;
import android.view.WindowManager;

public class EdgeToEdgeImpl extends EdgeToEdgeStyle {
    public void adjustWindow(Window window) {
        window.getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS;
    }
}
