// Stand-in for Compose's MeasurePolicy: the LinearLayout that places a node's children.
package unnamed;

import android.content.Context;
import android.widget.LinearLayout;

public class hy1 {
    final int orientation, gravity;

    hy1(int orientation, int gravity) {
        this.orientation = orientation;
        this.gravity = gravity;
    }

    final LinearLayout create(Context context) {
        LinearLayout node = new LinearLayout(context);
        node.setOrientation(orientation);
        node.setGravity(gravity);
        return node;
    }
}
