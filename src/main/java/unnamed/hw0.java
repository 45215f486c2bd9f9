package unnamed;

/** The sequence of the source's values whose test gives keepWhen. */
final class hw0 extends java.util.ArrayList<Object> {
    hw0(Iterable<Object> source, boolean keepWhen, x test) {
        for (Object value : source) if (test.invoke(value) == keepWhen) add(value);
    }
}
