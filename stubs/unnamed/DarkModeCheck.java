// Stand-in for SystemBarStyle's detectDarkMode lambda (kind 2, the only kind used): is the configuration in night mode.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class DarkModeCheck {
    public DarkModeCheck(int kind) {
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
