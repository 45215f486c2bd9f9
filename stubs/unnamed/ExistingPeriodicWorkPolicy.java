// Stand-in for WorkManager's ExistingPeriodicWorkPolicy.
package unnamed;

public enum ExistingPeriodicWorkPolicy {
    KEEP
}
