package unnamed;

/** Kind 0: a list's values as a sequence. */
final class IterableSequence extends java.util.ArrayList<Object> {
    IterableSequence(int kind, java.util.Collection<Object> items) {
        super(items);
    }
}
