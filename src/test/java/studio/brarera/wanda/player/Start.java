package studio.brarera.wanda.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import studio.brarera.wanda.player.service.MediaPlaybackService;
import unnamed.MediaStoreProvider;
import unnamed.PlaybackUiState;

/**
 * The app's start, with Robolectric as its host: mvn -B -q test -Dtest=Start [-Dwanda.media=FOLDER] [-Dwanda.uri=URI].
 * The MediaStore stand-in answers from FOLDER; URI is opened by a VIEW intent.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        System.out.print(run(System.getProperty("wanda.media"), System.getProperty("wanda.uri")));
    }

    /** Launches MainActivity, plays the host's part for the service it binds and starts, and returns what shows. */
    public static String run(String folder, String uri) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.addExternalDir("sdcard");
        if (folder != null) System.setProperty("wanda.media", folder);
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ServiceController<MediaPlaybackService> service = Robolectric.buildService(MediaPlaybackService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(null, service.get().onBind(new Intent(app, MediaPlaybackService.class)));
        Intent intent = uri == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Lets the main looper (2 s of its clock) and the background tasks run, and starts the service with each
        // intent the app sends.
        for (int i = 1; i <= 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
            for (Intent started; (started = shadowOf(app).getNextStartedService()) != null; ) service.withIntent(started).startCommand(0, i);
        }
        StringBuilder out = new StringBuilder();
        rows(activity.getWindow().getDecorView(), out);
        for (Notification shown : shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications()) {
            out.append("notification: ").append(shown.extras.getCharSequence(Notification.EXTRA_TITLE)).append('\n');
        }
        PlaybackUiState state = (PlaybackUiState) service.get().playbackStateFlow.getValue();
        return out.append("playback: ").append(state.phase).append(' ').append(state.uri)
                .append(" at ").append(state.position).append(" of ").append(state.duration).append(" ms\n").toString();
    }

    // A row is a group that holds a button: its texts are printed on one line.
    private static boolean rows(View view, StringBuilder out) {
        if (!(view instanceof ViewGroup)) return view instanceof Button;
        ViewGroup group = (ViewGroup) view;
        boolean holdsButton = false;
        for (int i = 0; i < group.getChildCount(); i++) holdsButton |= rows(group.getChildAt(i), out);
        if (holdsButton) {
            out.append("row:");
            texts(group, out);
            out.append('\n');
        }
        return false;
    }

    private static void texts(View view, StringBuilder out) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        } else if (view instanceof TextView && !(view instanceof Button)) {
            out.append(' ').append(((TextView) view).getText());
        }
    }
}
