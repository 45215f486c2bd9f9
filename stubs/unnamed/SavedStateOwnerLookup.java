// Stand-in for AndroidX's ViewTreeSavedStateRegistryOwner: the saved-state owner tagged on a view or a parent.
package unnamed;

import android.view.View;

import studio.brarera.wanda.player.R;

public final class SavedStateOwnerLookup {
    public static Object find(View view) {
        return LifecycleOwnerLookup.find(view, R.id.view_tree_saved_state_registry_owner);
    }
}
