// Stand-in for Material3's ColorScheme (dark): a primary, p surface; ARGB in a long.
package unnamed;

public final class xz {
    public final long a = 0xFFD0BCFFL;
    public final long p = 0xFF1C1B1FL;
}
