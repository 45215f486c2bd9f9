// Stand-in for Material3's Text: a TextView.
package unnamed;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.TextView;

public final class zv3 {
    /** Set bits of defaults keep defaults: 2 color, 6 fontWeight, 12 overflow, 14 maxLines, 17 style. */
    public static void b(String text, u82 modifier, long color, long fontSize, w01 fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Float style,
            o31 composer, int changed, int changed1, int defaults) {
        // The fontSize, letterSpacing, textAlign, lineHeight, softWrap and minLines arguments are
        // ignored here, while Material3's Text applies them.
        TextView view = new TextView(composer.context);
        view.setText(text);
        if ((defaults & 1 << 2) == 0) view.setTextColor((int) color);
        if ((defaults & 1 << 6) == 0) view.setTypeface(Typeface.create(Typeface.DEFAULT, fontWeight.weight, false));
        if ((defaults & 1 << 12) == 0 && overflow == 2 /* Ellipsis */) view.setEllipsize(TextUtils.TruncateAt.END);
        if ((defaults & 1 << 14) == 0) view.setMaxLines(maxLines);
        if ((defaults & 1 << 17) == 0) view.setTextSize(style);
        composer.add(view, modifier);
    }
}
