// Stand-in for Media3's default MediaSession.Callback.
package unnamed;

public final class DefaultCallback {
    public DefaultCallback(int variant) {
    }
}
