/*
 * Route that passes its target and arguments unchanged to RouteBase.
 */
package unnamed;

public final class PathRoute extends RouteBase {
    public PathRoute(RouteTarget routeTarget, RouteArgument[] routeArguments) {
        super(routeTarget, routeArguments);
    }
}
