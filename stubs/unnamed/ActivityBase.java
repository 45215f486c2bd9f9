// Stand-in for AndroidX's ComponentActivity: the lifecycle, view-model store and saved-state owner of the activity.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

public class ActivityBase extends Activity {
    public final LifecycleHolder lifecycleHolder = new LifecycleHolder();
    public final HashMap<String, AndroidViewModel> viewModelStore = new HashMap<>();
    /** As the OnBackPressedDispatcher's one callback: a hook that returns true takes the back press. */
    public BooleanSupplier backHook;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHolder.moveTo(LifecycleHolder.CREATED);
    }

    @Override
    public void onBackPressed() {
        if (backHook == null || !backHook.getAsBoolean()) super.onBackPressed();
    }

    /** Destroys the lifecycle; a finishing activity also clears its view models. */
    @Override
    protected void onDestroy() {
        lifecycleHolder.moveTo(LifecycleHolder.DESTROYED);
        if (isFinishing()) {
            for (AndroidViewModel viewModel : viewModelStore.values()) viewModel.clear();
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
