// Stand-in for Compose's Modifier companion: the empty modifier.
package unnamed;

public final class r82 extends u82 {
    public static final r82 a = new r82();
}
