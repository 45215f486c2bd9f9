// Stand-in for AndroidX lifecycle's AndroidViewModel: the application, the scope and onCleared().
package unnamed;

import android.app.Application;

public abstract class AndroidViewModel {
    public final Application application;
    public CoroutineScope scope;

    public AndroidViewModel(Application application) {
        this.application = application;
    }

    /** Called when the view model is cleared. */
    public void onCleared() {
    }

    /** Cancels the view model's scope, then runs onCleared(). */
    public final void clear() {
        synchronized (this) {
            if (scope != null) CoroutineScopeKt.cancel(scope, null);
        }
        onCleared();
    }
}
