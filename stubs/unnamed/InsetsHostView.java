// Stand-in for EdgeToEdge's hidden decor child: applies the bar styles again when the configuration changes.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

public final class InsetsHostView extends View {
    private final Runnable applyStyles;

    public InsetsHostView(Runnable applyStyles, Context context) {
        super(context);
        this.applyStyles = applyStyles;
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        applyStyles.run();
    }
}
