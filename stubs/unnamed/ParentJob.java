// Stand-in for kotlinx.coroutines' SupervisorJob: an active job without a parent; a child's failure leaves it running.
package unnamed;

public final class ParentJob extends CancellableJob {
    public ParentJob() {
        super(null, true);
    }
}
