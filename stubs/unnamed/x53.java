// Stand-in for Compose's RowMeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class x53 extends hy1 {
    x53(int gravity) {
        super(LinearLayout.HORIZONTAL, gravity);
    }
}
