// Stand-in for Compose's MutableState: a value that a composition reads and recomposes on.
package unnamed;

public final class MutableValue extends MutableStateFlow {
    public MutableValue(Object value) {
        super(value);
    }
}
