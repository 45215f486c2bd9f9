// Stand-in for Material3's Icon: an ImageView of a drawable.
package unnamed;

import android.widget.ImageView;

public final class wa1 {
    /** Not tinted: the placeholder icons differ by colour. */
    public static void a(int icon, String contentDescription, u82 modifier, long tint, o31 composer, int changed, int defaults) {
        ImageView view = new ImageView(composer.context);
        view.setImageResource(icon);
        view.setContentDescription(contentDescription);
        composer.add(view, modifier);
    }
}
