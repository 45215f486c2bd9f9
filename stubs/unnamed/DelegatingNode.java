// Stand-in for Compose's DelegatingNode.
package unnamed;

abstract class DelegatingNode {
    LayoutNode layoutNode;

    // Owners keep their delegate in a field.
    final void addDelegate(Object delegate) {
    }
}
