// Stand-in for AndroidX's ViewTreeViewModelStoreOwner: the view-model store owner tagged on a view or a parent.
package unnamed;

import android.view.View;

import studio.brarera.wanda.player.R;

public final class ViewModelOwnerLookup {
    public static Object find(View view) {
        return LifecycleOwnerLookup.find(view, R.id.view_tree_view_model_store_owner);
    }
}
