// Stand-in for Compose's default content layout params: wrap content.
package unnamed;

import android.view.ViewGroup;

public final class ComposeDefaults {
    public static final ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-2, -2);
}
