// Stand-in for WorkManager's NetworkRequestCompat: only feeds Constraints.
package androidx.work.impl.utils;

public final class NetworkRequestCompat {
}
