// Stand-in for Compose's size modifiers: c fillMaxSize, j size, n width.
package unnamed;

public final class qh3 {
    public static final u82 c = j(r82.a, -1);

    public static u82 j(u82 modifier, float size) {
        u82 sized = n(modifier, size);
        sized.height = size;
        return sized;
    }

    public static u82 n(u82 modifier, float width) {
        u82 sized = modifier.copy();
        sized.width = width;
        return sized;
    }
}
