// Stand-in for Media3's BitmapLoader (loads nothing here).
package unnamed;

public interface BitmapSource {
}
