// Stand-in for Compose's DelegatableNodeKt.
package unnamed;

class CommonUtils {
    static LayoutNode requireLayoutNode(DelegatingNode node) {
        return node.layoutNode;
    }
}
