// Stand-in for Media3's CacheBitmapLoader.
package unnamed;

public final class CachedBitmapSource implements BitmapSource {
    public CachedBitmapSource(BitmapSource loader) {
    }
}
