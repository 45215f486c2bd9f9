// Stand-in for Compose's CompositionLocalMap: the stand-in provides no locals.
package unnamed;

public final class so2 {
}
