// Stand-in for Material3's Shapes: c is the medium shape.
package unnamed;

public final class yf3 {
    public final ry1 c = new ry1(12);
}
