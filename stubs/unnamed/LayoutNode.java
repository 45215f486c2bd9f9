// Stand-in for Compose's LayoutNode.
package unnamed;

class LayoutNode {
    Density density;
}
