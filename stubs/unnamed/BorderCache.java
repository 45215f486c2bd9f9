// Stand-in for Compose's BorderCache.
package unnamed;

class BorderCache {
}
