// Stand-in for Compose's Box measure policy (a box holds one child here).
package unnamed;

public final class pq {
    public static hy1 d(int alignment, boolean propagateMinConstraints) {
        return new hy1(0, alignment);
    }
}
