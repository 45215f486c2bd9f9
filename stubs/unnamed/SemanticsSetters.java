// Stand-in for Compose's semantics setters.
package unnamed;

class SemanticsSetters {
    static void setBrush(SemanticsReceiver receiver, BrushValue brush) {
        receiver.set("Brush", brush);
    }
}
