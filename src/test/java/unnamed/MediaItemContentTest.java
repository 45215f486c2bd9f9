/*
 * Renders a media row into a ComposeHostView on a test activity and reads it back as Android
 * views. The test finds the first ImageView, the non-button TextViews in tree order, and the first
 * Button, whose click must run the callback. A video row shows its bitmap thumbnail; an audio row
 * shows an icon created from a resource.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaItemContentTest {
    final Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    /**
     * 3725000 ms is 1 h 2 min 5 s and shows as 1:02:05, while the audio's 65000 ms shows as 1:05
     * with no hour part.
     */
    final MediaFile video = new MediaFile(Uri.parse("content://media/1"), "Clip", "/m/clip.mp4", 1048576, 0,
            MediaType.VIDEO, 3725000L, 640, 360, bitmap, "mp4", null, 0, 0);
    final MediaFile audio = new MediaFile(Uri.parse("content://media/2"), "Song", "/m/song.mp3", 2097152, 0,
            MediaType.AUDIO, 65000L, null, null, null, "mp3", null, 0, 0);
    final ComposeHostView host = new ComposeHostView(Robolectric.setupActivity(android.app.Activity.class));
    int clicks;

    <T extends View> List<T> find(View view, Class<T> type, List<T> found) {
        // Depth-first, adding the view itself before its children, so the results follow on-screen
        // tree order.
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) find(((ViewGroup) view).getChildAt(i), type, found);
        return found;
    }

    List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Buttons are TextViews too, so they are left out to keep only the row's texts.
        for (TextView view : find(host, TextView.class, new ArrayList<>())) if (!(view instanceof Button)) texts.add(view.getText().toString());
        return texts;
    }

    Function0 callback = () -> clicks++;

    @Test
    public void videoRowShowsThumbnailTextsAndRunsCallback() {
        host.setContent(new ComposableBlock(1, new MediaItemContent(callback, video), true));
        ImageView image = find(host, ImageView.class, new ArrayList<>()).get(0);
        assertEquals(bitmap, ((BitmapDrawable) image.getDrawable()).getBitmap());
        // The second text joins the item's detail string to its duration with a bullet.
        assertEquals(List.of("Clip", video.detail + " • 1:02:05"), texts());
        find(host, Button.class, new ArrayList<>()).get(0).performClick();
        assertEquals(1, clicks);
    }

    @Test
    public void audioRowShowsOtherIcon() {
        host.setContent(new ComposableBlock(1, new MediaItemContent(audio, callback), true));
        ImageView icon = find(host, ImageView.class, new ArrayList<>()).get(0);
        assertEquals(jp2.t, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(List.of("Song", audio.detail + " • 1:05"), texts());
    }
}
