// Stand-in for Compose's SuspendingPointerInputModifierNode.
package unnamed;

class SuspendingPointerInputNode {
    final IndexedSuspendCallback onTap;
    boolean pressed;

    SuspendingPointerInputNode(Object key1, Object key2, IndexedSuspendCallback onTap) {
        this.onTap = onTap;
    }

    // A release after a press is a tap.
    void onPointerEvent(PointerEvent event, PointerEventPass pass, long bounds) {
        if (pressed && event == PointerEvent.RELEASE) onTap.invoke();
        pressed = event == PointerEvent.PRESS;
    }

    void onCancelPointerInput() {
        pressed = false;
    }
}
