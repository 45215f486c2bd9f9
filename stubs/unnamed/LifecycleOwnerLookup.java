// Stand-in for AndroidX's ViewTreeLifecycleOwner: the owner tagged on a view or its nearest tagged parent.
package unnamed;

import android.view.View;
import android.view.ViewParent;

import studio.brarera.wanda.player.R;

public final class LifecycleOwnerLookup {
    public static Object find(View view) {
        return find(view, R.id.view_tree_lifecycle_owner);
    }

    /** The walk shared by the three owner lookups. */
    static Object find(View view, int tagId) {
        while (view != null) {
            Object owner = view.getTag(tagId);
            if (owner != null) return owner;
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        return null;
    }
}
