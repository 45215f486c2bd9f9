// Stand-in for Compose's Alignment, as Android gravities: p Center, v CenterVertically, x Start.
package unnamed;

import android.view.Gravity;

public final class g5 {
    public static final int p = Gravity.CENTER;
    public static final int v = Gravity.CENTER_VERTICAL;
    public static final int x = Gravity.START;
}
