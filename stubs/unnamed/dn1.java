// Stand-in for Compose's weight modifier: a share of the row's free width.
package unnamed;

public final class dn1 extends u82 {
    public dn1(float weight, boolean fill) {
        this.weight = weight;
    }
}
