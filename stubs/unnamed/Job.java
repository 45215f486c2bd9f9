// Stand-in for kotlinx.coroutines' Job, the type of a task's handle.
package unnamed;

public interface Job {
    boolean isActive();
}
