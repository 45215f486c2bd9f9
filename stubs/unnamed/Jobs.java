// Stand-in for kotlinx.coroutines' SupervisorKt.
package unnamed;

public final class Jobs {
    public static ParentJob supervisor() {
        return new ParentJob();
    }
}
