// Stand-in for Compose's DrawScope.
package unnamed;

interface DrawTarget {
}
