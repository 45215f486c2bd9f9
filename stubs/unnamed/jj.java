// Stand-in for Compose pieces that share this short name.
package unnamed;

public final class jj {
    /** Compose's Arrangement.Start (d) and Top (e) as gravities. */
    public static final int d = android.view.Gravity.START, e = android.view.Gravity.TOP;
    /** Layout 1's button icon: not drawn. */
    public static final Function2 q = (composer, changed) -> Unit.INSTANCE;
}
