// Stand-in for Compose's Brush.
package unnamed;

class BrushValue {
}
