// Stand-in for Compose's Color companion: c Gray, d LightGray (ARGB in a long).
package unnamed;

public final class pz {
    public static final long c = 0xFF888888L;
    public static final long d = 0xFFCCCCCCL;
}
