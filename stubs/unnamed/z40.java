// Stand-in for Compose's layout node constructor.
package unnamed;

public final class z40 {
}
