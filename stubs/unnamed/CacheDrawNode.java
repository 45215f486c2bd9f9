// Stand-in for Compose's CacheDrawModifierNode.
package unnamed;

class CacheDrawNode {
    CacheDrawNode(CacheDrawScope scope, IndexedCallback onBuildDrawCache) {
    }
}
