// Stand-in for kotlinx.coroutines' ReadonlyStateFlow: a state holder that can only be read.
package unnamed;

public class ReadOnlyState {
    public final MutableStateFlow state;

    public ReadOnlyState(MutableStateFlow state) {
        this.state = state;
    }

    public final Object getValue() {
        return state.getValue();
    }
}
