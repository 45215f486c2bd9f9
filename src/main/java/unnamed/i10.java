package unnamed;

/** Kind 2: the order of a sorted sequence (see gi0). */
final class i10 {
    java.util.Comparator<Object> comparator;

    i10(int kind, java.util.Comparator<Object> comparator) {
        this.comparator = comparator;
    }
}
