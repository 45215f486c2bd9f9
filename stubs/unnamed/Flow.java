// Stand-in for kotlinx.coroutines' Flow, as far as the state holders and combine need it.
package unnamed;

public interface Flow {
    Object getValue();

    /** Runs the observer after each change of the value. */
    void observe(Runnable observer);
}
