// Stand-in for AndroidX lifecycle's AndroidViewModel: the application, the scope and d() on clear.
package unnamed;

import android.app.Application;

public abstract class vd {
    public final Application b;
    public CoroutineScope scope;

    public vd(Application application) {
        this.b = application;
    }

    /** Called when the view model is cleared. */
    public void d() {
    }

    /** Cancels the view model's scope, then runs d(). */
    public final void clear() {
        synchronized (this) {
            if (scope != null) l14.j(scope, null);
        }
        d();
    }
}
