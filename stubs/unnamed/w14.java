// Stand-in for Material3's LocalTypography.
package unnamed;

public final class w14 {
    public static final vn3 a = new vn3(new u14());
}
