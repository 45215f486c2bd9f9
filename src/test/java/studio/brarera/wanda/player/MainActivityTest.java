/*
 * Robolectric tests of MainActivity. They check that VIEW intents set, replace or clear launchUri;
 * that a folder row opens its folder, back walks the path history and then finishes, and a
 * regained all-files access rescans the current folder; that resume rereads the access and
 * picture-in-picture is tracked; that system bars are transparent and follow night mode; and that
 * finishing cancels the lifecycle scope's job and empties the view model store. Each test starts
 * the activity through start, which first wires the media provider, an external dir and the
 * service binder.
 */
package studio.brarera.wanda.player;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import studio.brarera.wanda.player.service.MediaPlaybackService;
import unnamed.CancellableJob;
import unnamed.LifecycleScope;
import unnamed.MediaFile;
import unnamed.MediaStoreProvider;
import unnamed.PlayerViewModel;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    @Rule
    public final TemporaryFolder tmp = new TemporaryFolder();

    private ActivityController<MainActivity> start(String uri) {
        // Serves the "media" authority from MediaStoreProvider so repository queries resolve in
        // the test.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        ShadowEnvironment.addExternalDir("sdcard");
        // Any bindService from the app gets the binder of a real MediaPlaybackService built here,
        // so the connection callbacks run.
        shadowOf(app).setComponentNameAndServiceForBindService(null, Robolectric.setupService(MediaPlaybackService.class).binder);
        // setup drives the activity through create, start and resume.
        return Robolectric.buildActivity(MainActivity.class, view(uri)).setup();
    }

    private static Intent view(String uri) {
        // A null uri gives a plain MAIN intent with no data.
        return uri == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void viewIntentsSetReplaceOrClearLaunchUri() {
        var controller = start("content://media/a.mp3");
        assertEquals(Uri.parse("content://media/a.mp3"), controller.get().launchUri.getValue());
        controller.newIntent(view("file:///m/b.mp3"));
        assertEquals(Uri.parse("file:///m/b.mp3"), controller.get().launchUri.getValue());
        // An https URI is not kept: launchUri goes back to null.
        controller.newIntent(view("https://m/b.mp3"));
        assertNull(controller.get().launchUri.getValue());
    }

    private void allFilesAccess(ActivityController<MainActivity> controller, int mode) {
        controller.pause(); // granted or revoked in settings meanwhile
        // Sets the MANAGE_EXTERNAL_STORAGE app-op for this app's uid to mode, which the resume
        // then reads.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), mode);
        controller.resume();
        // Runs posted work, such as the rescan that a regained access triggers.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Depth-first; returns the last Button in tree order, which is a folder row since folder rows
     * are drawn after the video and audio rows.
     */
    private static Button lastButton(View view) {
        Button last = view instanceof Button ? (Button) view : null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button inner = lastButton(((ViewGroup) view).getChildAt(i));
            if (inner != null) last = inner;
        }
        return last;
    }

    @Test
    public void folderRowOpensItsFolderBackGoesUpAndGrantOnResumeScans() throws Exception {
        // The root holds only the "media" folder, and "a.mp3" starts empty, with size 0.
        File parent = tmp.getRoot(), media = tmp.newFolder("media"), song = new File(media, "a.mp3");
        song.createNewFile();
        var controller = start(null);
        MainActivity activity = controller.get();
        PlayerViewModel vm = (PlayerViewModel) activity.viewModelStore.get(PlayerViewModel.class.getName());
        // Pushes the start path on the history, as checked below.
        vm.scanFolder(parent.getPath());
        ShadowLooper.idleMainLooper();
        lastButton(activity.getWindow().getDecorView()).performClick(); // the "media" folder row
        assertEquals(media.getPath(), vm.currentPath.getValue());
        // Opening a folder row starts no service, unlike playing a file.
        assertNull(shadowOf(app).getNextStartedService());
        // Revoked first so the last seen access is false; the later grant then counts as a change
        // and rescans.
        allFilesAccess(controller, AppOpsManager.MODE_IGNORED);
        // Written while access is off, so only the rescan after the grant can report 100 bytes.
        Files.write(song.toPath(), new byte[100]);
        allFilesAccess(controller, AppOpsManager.MODE_ALLOWED);
        // The rescan was of "media" itself: its one entry is a.mp3 with the new size.
        assertEquals(100L, ((MediaFile) ((List) vm.folderItems.getValue()).get(0)).size);
        activity.onBackPressed();
        assertEquals(parent.getPath(), vm.currentPath.getValue());
        assertEquals("media", ((MediaFile) ((List) vm.folderItems.getValue()).get(0)).title);
        // Back popped "media"'s parent, leaving only the start path pushed by the first scan.
        assertEquals("[/storage/emulated/0]", vm.pathHistory.toString());
        activity.onBackPressed();
        // The second back pops the start path; the third finds the history empty, so the hook
        // returns false and the activity finishes.
        activity.onBackPressed();
        assertTrue(vm.pathHistory.isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void resumeRefreshesAllFilesAccessAndPipIsKept() {
        var controller = start(null);
        MainActivity activity = controller.get();
        // Access starts granted here and is read again on each resume.
        assertEquals(true, activity.hasAllFilesAccess.getValue());
        controller.pause(); // revoked in settings meanwhile
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        controller.resume();
        assertEquals(false, activity.hasAllFilesAccess.getValue());
        activity.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(true, activity.inPictureInPicture.getValue());
    }

    @Test
    public void barsAreTransparentAndFollowNightMode() {
        int light = 24; // APPEARANCE_LIGHT_STATUS_BARS | APPEARANCE_LIGHT_NAVIGATION_BARS
        var window = start(null).get().getWindow();
        // 0 is a fully transparent color for both bars.
        assertEquals(0, window.getStatusBarColor());
        assertEquals(0, window.getNavigationBarColor());
        assertFalse(window.isStatusBarContrastEnforced());
        // Contrast is off for the status bar but kept for the navigation bar.
        assertTrue(window.isNavigationBarContrastEnforced());
        assertEquals(light, window.getInsetsController().getSystemBarsAppearance() & light);
        // Only activities started afterwards use the night qualifier, hence the second start.
        RuntimeEnvironment.setQualifiers("+night");
        window = start(null).get().getWindow();
        assertEquals(0, window.getInsetsController().getSystemBarsAppearance() & light);
    }

    @Test
    public void finishingCancelsScopeAndClearsViewModels() {
        var controller = start(null);
        MainActivity activity = controller.get();
        // The lifecycle scope's job, reached through the holder's slot, is active while the
        // activity runs.
        var job = (CancellableJob) ((LifecycleScope) activity.lifecycleHolder.scopeSlot.ref.get()).getCoroutineContext().get(CancellableJob.KEY);
        assertTrue(job.isActive());
        assertFalse(activity.viewModelStore.isEmpty());
        activity.finish();
        // finish before destroy marks it as finishing, and the teardown then cancels the job and
        // clears the store.
        controller.destroy();
        assertFalse(job.isActive());
        assertTrue(activity.viewModelStore.isEmpty());
    }
}
