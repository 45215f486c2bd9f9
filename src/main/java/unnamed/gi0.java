package unnamed;

/** Kind 2: the source's values sorted in the order's comparator. */
final class gi0 extends java.util.ArrayList<Object> {
    gi0(int kind, java.util.Collection<Object> source, i10 order) {
        super(source);
        sort(order.comparator);
    }
}
