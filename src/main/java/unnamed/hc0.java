package unnamed;

import android.widget.Button;
import java.util.Locale;

/** Compose's background and IconButton, and the app's duration text. */
public final class hc0 {
    /** Layout 0's button icon: not drawn. */
    public static final Function2 j = (composer, changed) -> Unit.INSTANCE;

    public static u82 u(u82 modifier, long color, ry1 shape) {
        u82 filled = modifier.copy();
        filled.background = color;
        if (filled.shape == null) filled.shape = shape;
        return filled;
    }

    /** A "Play" button running onClick; bit 2 of defaults: enabled. */
    public static void f(Function0 onClick, u82 modifier, boolean enabled, Object colors, Object interactionSource,
            Function2 content, o31 composer, int changed, int defaults) {
        Button button = new Button(composer.context);
        button.setText("Play");
        button.setEnabled(enabled || (defaults & 4) != 0);
        button.setOnClickListener(view -> onClick.invoke());
        composer.add(button, modifier);
    }

    /** ms as "m:ss" or "h:mm:ss"; "--:--" when unknown. */
    public static String G(Long durationMs) {
        if (durationMs == null) return "--:--";
        long s = durationMs / 1000;
        return s >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
