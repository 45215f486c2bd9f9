// Stand-in for Media3's ExoPlayer.Builder: single use.
package unnamed;

import android.content.Context;

public final class EngineBuilder {
    public final Context context;
    public boolean built;

    public EngineBuilder(Context context) {
        this.context = context;
    }
}
