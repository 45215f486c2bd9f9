// Stand-in for Media3's DataSourceBitmapLoader.Builder.
package unnamed;

import android.content.Context;

public final class LoaderOptions {
    public Context context;
    public int maxSize;
    public boolean limitSize;
}
