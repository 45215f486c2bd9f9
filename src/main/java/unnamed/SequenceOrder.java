package unnamed;

/** Kind 2: the order of a sorted sequence (see SortedSequence). */
final class SequenceOrder {
    java.util.Comparator<Object> comparator;

    SequenceOrder(int kind, java.util.Comparator<Object> comparator) {
        this.comparator = comparator;
    }
}
