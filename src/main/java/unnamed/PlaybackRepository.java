/*
 * Keeps one playback position per URI in the private "playback_positions" preferences, keyed by
 * the URI's string form; a URI with no entry reads as 0.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/** Saved playback positions, one per URI; saving 0 clears one. */
public final class PlaybackRepository {
    final SharedPreferences prefs;

    public PlaybackRepository(Context context) {
        prefs = context.getSharedPreferences("playback_positions", Context.MODE_PRIVATE);
    }

    public long getPosition(Uri uri) {
        return prefs.getLong(uri.toString(), 0L);
    }

    public void savePosition(Uri uri, long position) {
        // apply writes in the background; a position of 0 or below, e.g. -5, removes the key, so
        // getPosition gives 0 afterwards.
        SharedPreferences.Editor editor = prefs.edit();
        (position > 0L ? editor.putLong(uri.toString(), position) : editor.remove(uri.toString())).apply();
    }
}
