// Stand-in for Compose's SemanticsModifierNode.
package unnamed;

interface SemanticsNode {
    boolean shouldAutoInvalidate();

    void drawBorder(SemanticsReceiver receiver);

    boolean mergesDescendants();
}
