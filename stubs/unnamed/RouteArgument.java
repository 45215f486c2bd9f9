// Stand-in for a route argument.
package unnamed;

interface RouteArgument {
}
