// Stand-in for Compose's CacheDrawScope.
package unnamed;

class CacheDrawScope {
}
