// Stand-in for Compose's FocusTargetNode.
package unnamed;

interface FocusableNode {
}
