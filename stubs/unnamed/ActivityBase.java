// Stand-in for AndroidX's ComponentActivity: the lifecycle, view-model store and saved-state owner of the activity.
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.HashMap;

public class ActivityBase extends Activity {
    public final LifecycleHolder lifecycleHolder = new LifecycleHolder();
    public final HashMap<String, vd> viewModelStore = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleHolder.moveTo(LifecycleHolder.CREATED);
    }

    /** Destroys the lifecycle; a finishing activity also clears its view models. */
    @Override
    protected void onDestroy() {
        lifecycleHolder.moveTo(LifecycleHolder.DESTROYED);
        if (isFinishing()) {
            for (vd viewModel : viewModelStore.values()) viewModel.clear();
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
