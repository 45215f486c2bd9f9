// Stand-in for kotlinx.coroutines' combine: one value made from the latest value of each flow.
package unnamed;

public final class CombinedFlow implements Flow {
    public final Flow[] flows;
    public final Function2 transform;

    public CombinedFlow(int arity, Flow[] flows, Function2 transform) {
        this.flows = flows;
        this.transform = transform;
    }

    /** The transform gets the flows' values as an array. */
    @Override
    public Object getValue() {
        Object[] values = new Object[flows.length];
        for (int i = 0; i < values.length; i++) values[i] = flows[i].getValue();
        return transform.invoke(values, null);
    }

    @Override
    public void observe(Runnable observer) {
        for (Flow flow : flows) flow.observe(observer);
    }
}
