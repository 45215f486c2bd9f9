package unnamed;

/** Kind 0: a list's values as a sequence. */
final class oz extends java.util.ArrayList<Object> {
    oz(int kind, java.util.Collection<Object> items) {
        super(items);
    }
}
