// Stand-in for Compose's Shape: a rounded rectangle by its corner radius in dp.
package unnamed;

public final class ry1 {
    /** RectangleShape. */
    public static final ry1 w = new ry1(0);
    final float corner;

    ry1(float corner) {
        this.corner = corner;
    }
}
