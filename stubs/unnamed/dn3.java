// Stand-in for kotlinx.coroutines' Job, the type of a task's handle.
package unnamed;

public interface dn3 {
    boolean isActive();
}
