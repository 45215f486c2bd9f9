// Stand-in for Media3's MediaSession.Builder.
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.util.*;

public final class SessionBuilder {
    public final PlayerEngine player;
    public final Context context;
    public final List<Object> layoutButtons = Collections.emptyList(), preferenceButtons = layoutButtons,
            itemButtons = layoutButtons;
    public final Bundle tokenExtras = Bundle.EMPTY, sessionExtras = Bundle.EMPTY;
    public final boolean playIfSuppressed = true, positionUpdates = true;
    public String id = "";
    public DefaultCallback callback;
    public BitmapSource bitmapSource;
    public boolean built;

    public SessionBuilder(PlayerEngine player, Context context) {
        this.player = player;
        this.context = context;
    }
}
