// Stand-in for a navigation route.
package unnamed;

abstract class RouteBase {
    RouteBase(RouteTarget target, RouteArgument[] arguments) {
    }
}
