// Stand-in for WorkManager's PeriodicWorkRequest.Builder (kind 1: periodic).
package unnamed;

public final class WorkRequestBuilder {
    public final PeriodicWorkRequest workSpec;

    /**
     * The kind argument is ignored here.
     */
    public WorkRequestBuilder(Class workerClass, int kind) {
        workSpec = new PeriodicWorkRequest(workerClass);
    }

    public PeriodicWorkRequest build() {
        return workSpec;
    }
}
