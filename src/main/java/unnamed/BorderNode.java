/*
 * Modifier node holding a border's radius, shape and brush, which draws through a CacheDrawNode
 * delegate built in the constructor. It reports no auto-invalidation and does not merge
 * descendants' semantics.
 */
package unnamed;

public final class BorderNode extends DelegatingNode implements SemanticsNode {
    public final CacheDrawNode delegate;
    public BorderCache callback;
    public ShapeValue shape;
    public BrushValue brush;
    public float radius;

    public BorderNode(float radius, ShapeValue shape, BrushValue brush) {
        this.radius = radius;
        this.shape = shape;
        this.brush = brush;

        // The draw callback is bound to this node, so it reads the current radius, shape and
        // brush.
        IndexedCallback drawCallback = new IndexedCallback(7, this);
        CacheDrawNode delegate = new CacheDrawNode(new CacheDrawScope(), drawCallback);
        addDelegate(delegate);
        this.delegate = delegate;
    }

    @Override
    public final boolean shouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void drawBorder(SemanticsReceiver receiver) {
        // Only the brush is written to the receiver; radius and shape are not.
        SemanticsSetters.setBrush(receiver, this.brush);
    }

    @Override
    public final boolean mergesDescendants() {
        return false;
    }
}
