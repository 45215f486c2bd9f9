// Stand-in for Compose's PointerInputModifierNode.
package unnamed;

interface PointerInputNode {
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds);

    void onCancelPointerInput();

    long calculateContentPadding();
}
