// Stand-in for Compose's Image of a bitmap (a) and Spacer (h).
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

public final class pq1 {
    public static void a(Bitmap bitmap, u82 modifier, o31 composer) {
        ImageView view = new ImageView(composer.context);
        view.setImageBitmap(bitmap);
        composer.add(view, modifier);
    }

    public static void h(o31 composer, u82 modifier) {
        composer.add(new View(composer.context), modifier);
    }
}
