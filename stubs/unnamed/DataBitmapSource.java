// Stand-in for Media3's DataSourceBitmapLoader.
package unnamed;

public final class DataBitmapSource implements BitmapSource {
    public DataBitmapSource(LoaderOptions options) {
    }
}
