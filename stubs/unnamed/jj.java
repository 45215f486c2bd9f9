// Stand-in for kotlinx.coroutines' StateFlowKt and Compose pieces that share its short name.
package unnamed;

public final class jj {
    /** Compose's Arrangement.Start (d) and Top (e) as gravities. */
    public static final int d = android.view.Gravity.START, e = android.view.Gravity.TOP;
    /** Layout 1's button icon: not drawn. */
    public static final s21 q = (composer, changed) -> m34.a;

    public static pn3 f(Object value) {
        return new pn3(value);
    }
}
