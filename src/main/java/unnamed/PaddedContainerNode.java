/*
 * Input node that forwards pointer events and cancellation to a SuspendingPointerInputNode
 * delegate, records whether it has focus, and holds an action. Its content padding comes from
 * fixed dp values rounded to pixels with the layout node's density.
 */
package unnamed;

public final class PaddedContainerNode extends DelegatingNode implements PointerInputNode, FocusEventNode, FocusableNode {
    public final SuspendingPointerInputNode delegate;
    public Function0 action;
    public boolean focused;

    public PaddedContainerNode(Function0 action) {
        this.action = action;

        IndexedSuspendCallback callback = new IndexedSuspendCallback(4, this);
        SuspendingPointerInputNode pointerInputNode = new SuspendingPointerInputNode(null, null, callback);
        addDelegate(pointerInputNode);
        this.delegate = pointerInputNode;
    }

    @Override
    public final long calculateContentPadding() {
        Density density = CommonUtils.requireLayoutNode(this).density;
        // The four values 10, 40, 10 and 40 are converted to pixels; for example, density 2.0
        // packs 20, 80, 20 and 80.
        return TouchBoundsPacking.pack(density.roundToPx(10.0f), density.roundToPx(40.0f), density.roundToPx(10.0f), density.roundToPx(40.0f));
    }

    @Override
    public final void onCancelPointerInput() {
        this.delegate.onCancelPointerInput();
    }

    @Override
    public final void onFocusChanged(FocusState focusState) {
        this.focused = focusState.isFocused();
    }

    @Override
    public final void onPointerEvent(PointerEvent pointerEvent, PointerEventPass pass, long bounds) {
        this.delegate.onPointerEvent(pointerEvent, pass, bounds);
    }
}
