// Stand-in for Material3's LocalColorScheme.
package unnamed;

public final class zz {
    public static final vn3 a = new vn3(new xz());
}
