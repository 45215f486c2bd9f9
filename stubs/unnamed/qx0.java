// Stand-in for kotlinx.coroutines' Flow, as far as the state holders and combine need it.
package unnamed;

public interface qx0 {
    Object getValue();

    /** Runs the observer after each change of the value. */
    void observe(Runnable observer);
}
