// Stand-in for Compose's FocusState.
package unnamed;

interface FocusState {
    boolean isFocused();
}
