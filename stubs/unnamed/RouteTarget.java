// Stand-in for a route target.
package unnamed;

interface RouteTarget {
}
