// Stand-in for Media3's CueGroup.
package unnamed;

public final class CueSnapshot {
    public static final CueSnapshot EMPTY = new CueSnapshot();
}
