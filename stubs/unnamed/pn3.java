// Stand-in for kotlinx.coroutines' StateFlowImpl, with g as its compare-and-set.
package unnamed;

public final class pn3 extends MutableStateFlow {
    public pn3(Object value) {
        super(value);
    }

    public final boolean g(Object expect, Object update) {
        return compareAndSet(expect, update);
    }
}
