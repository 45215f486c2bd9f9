// Stand-in for Material3's LocalShapes.
package unnamed;

public final class zf3 {
    public static final vn3 a = new vn3(new yf3());
}
