// Stand-in for Compose's FocusEventModifierNode.
package unnamed;

interface FocusEventNode {
    void onFocusChanged(FocusState state);
}
