// Stand-in for Compose's padding modifier.
package unnamed;

public final class uv {
    public static u82 A(u82 modifier, float all) {
        u82 padded = modifier.copy();
        padded.padding = all;
        return padded;
    }
}
