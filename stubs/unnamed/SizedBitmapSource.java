// Stand-in for Media3's size-limited BitmapLoader.
package unnamed;

public final class SizedBitmapSource implements BitmapSource {
    public SizedBitmapSource(int maxSize, int flags, BitmapSource loader) {
    }
}
