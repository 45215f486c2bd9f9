package unnamed;

/** Kind 2: the source's values sorted in the order's comparator. */
final class SortedSequence extends java.util.ArrayList<Object> {
    SortedSequence(int kind, java.util.Collection<Object> source, SequenceOrder order) {
        super(source);
        sort(order.comparator);
    }
}
