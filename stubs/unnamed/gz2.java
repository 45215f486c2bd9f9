// Stand-in for kotlinx.coroutines' ReadonlyStateFlow, as the view model names it.
package unnamed;

public final class gz2 extends ReadOnlyState {
    public gz2(MutableStateFlow state) {
        super(state);
    }
}
