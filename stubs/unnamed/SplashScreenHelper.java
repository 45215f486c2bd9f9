// Stand-in for AndroidX's SplashScreen: MainActivity switches the theme itself; this holds the decor listener below 33.
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class SplashScreenHelper {
    public final ViewGroup.OnHierarchyChangeListener hierarchyListener;

    public SplashScreenHelper(Activity activity) {
        this.hierarchyListener = new SplashHierarchyListener(activity);
    }
}
