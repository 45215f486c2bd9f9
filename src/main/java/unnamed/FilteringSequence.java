package unnamed;

/** The sequence of the source's values whose test gives keepWhen. */
final class FilteringSequence extends java.util.ArrayList<Object> {
    FilteringSequence(Iterable<Object> source, boolean keepWhen, FilterPredicate test) {
        for (Object value : source) if (test.invoke(value) == keepWhen) add(value);
    }
}
