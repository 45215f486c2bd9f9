// Stand-in for Compose's clip modifier.
package unnamed;

public final class iq {
    public static u82 o(u82 modifier, ry1 shape) {
        u82 clipped = modifier.copy();
        clipped.shape = shape;
        clipped.clip = true;
        return clipped;
    }
}
