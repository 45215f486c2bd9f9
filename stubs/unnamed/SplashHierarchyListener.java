// Stand-in for SplashScreen's decor listener: stops watching once the platform's splash view is added.
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.window.SplashScreenView;

public final class SplashHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    private final Activity activity;

    public SplashHierarchyListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
        if (child instanceof SplashScreenView) {
            ((ViewGroup) activity.getWindow().getDecorView()).setOnHierarchyChangeListener(null);
        }
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
    }
}
