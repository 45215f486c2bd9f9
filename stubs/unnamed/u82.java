// Stand-in for Compose's Modifier: the padding, size, shape, clip, background and weight a view takes.
package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class u82 implements Cloneable {
    // In dp; a size of -2 wraps the content, -1 fills the parent.
    float padding, width = -2, height = -2, weight;
    ry1 shape;
    boolean clip;
    Long background;

    final u82 copy() {
        try {
            return (u82) clone();
        } catch (CloneNotSupportedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets padding and background; returns the layout params. */
    final LinearLayout.LayoutParams applyTo(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        int p = px(padding, dp);
        if (p > 0) view.setPadding(p, p, p, p);
        if (background != null) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor((int) (long) background);
            if (shape != null) drawable.setCornerRadius(shape.corner * dp);
            view.setBackground(drawable);
        }
        view.setClipToOutline(clip);
        return new LinearLayout.LayoutParams(weight > 0 ? 0 : px(width, dp), px(height, dp), weight);
    }

    private static int px(float size, float dp) {
        return size < 0 ? (int) size : Math.round(size * dp);
    }
}
