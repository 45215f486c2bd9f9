// Stand-in for Compose's PathNode.
package unnamed;

abstract class PathCommand {
    PathCommand(int flags) {
    }
}
