// Stand-in for AndroidX's IconCompat; type 1 (bitmap) is the only one made.
package androidx.core.graphics.drawable;

public class IconCompat {
    public Object mObj1;

    public IconCompat(int type) {
    }
}
