// Stand-in for AndroidX's edge-to-edge implementation on API 35 and above.
package unnamed;

import android.view.Window;

public final class EdgeToEdgeImpl35 extends EdgeToEdgeImpl {
    /** From 35 an edge-to-edge window already draws into the cutout, so the window is left as it is. */
    @Override
    public void adjustWindow(Window window) {
    }
}
