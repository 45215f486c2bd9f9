// Stand-in for Material icons as drawables: s video, t other media.
package unnamed;

import studio.brarera.wanda.player.R;

public final class jp2 {
    public static final int s = R.drawable.ic_media_video;
    public static final int t = R.drawable.ic_media_other;
}
