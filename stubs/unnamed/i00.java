// Stand-in for Compose's ColumnMeasurePolicy.
package unnamed;

import android.widget.LinearLayout;

public final class i00 extends hy1 {
    i00(int gravity) {
        super(LinearLayout.VERTICAL, gravity);
    }
}
