// Stand-in for Media3's AudioAttributes.
package unnamed;

public final class AudioAttrs {
    /**
     * Drops every argument, unlike Media3's.
     */
    public AudioAttrs(int contentType, int flags, int usage, int capturePolicy, int spatialization,
            boolean spatialized, boolean hapticsMuted) {
    }
}
