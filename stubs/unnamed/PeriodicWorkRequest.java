// Stand-in for WorkManager's PeriodicWorkRequest and its WorkSpec.
package unnamed;

public final class PeriodicWorkRequest {
    public final Class workerClass;
    public long intervalMs;
    public Constraints constraints;

    public PeriodicWorkRequest(Class workerClass) {
        this.workerClass = workerClass;
    }

    /**
     * Keeps any interval, where WorkManager raises one under 15 minutes to 15.
     */
    public void setPeriodic(long intervalMs) {
        this.intervalMs = intervalMs;
    }
}
