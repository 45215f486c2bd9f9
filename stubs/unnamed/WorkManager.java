// Stand-in for WorkManager: periodic work kept once per name (KEEP); its worker, a Function0, runs now, then each period.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public final class WorkManager {
    static WorkManager instance;
    final Context appContext;
    public final HashMap work = new HashMap();
    public final MutableStateFlow runs = new MutableStateFlow(0);

    WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null) instance = new WorkManager(context.getApplicationContext());
        return instance;
    }

    /**
     * The policy is ignored, so a known name always keeps its first request, while WorkManager
     * replaces it under REPLACE or UPDATE.
     */
    public synchronized void enqueueUniquePeriodicWork(String name, ExistingPeriodicWorkPolicy policy, PeriodicWorkRequest request) {
        if (work.putIfAbsent(name, request) == null) run(request, 0);
    }

    void run(PeriodicWorkRequest request, long delayMs) {
        DispatcherHolder.defaultDispatcher.dispatch(delayMs, () -> {
            try {
                ((Function0) request.workerClass.getConstructor(Context.class).newInstance(appContext)).invoke();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            runs.setValue((Integer) runs.getValue() + 1);
            run(request, request.intervalMs);
        });
    }
}
