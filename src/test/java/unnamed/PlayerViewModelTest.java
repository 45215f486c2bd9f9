/*
 * Robolectric tests that drive PlayerViewModel through its public calls and check playerState,
 * positionStore and the item lists. They cover queue edits, starting MediaPlaybackService with a
 * play intent before binding to it, saving and clearing a seek position, and sorting, filtering
 * and renaming across the video, audio and folder lists. JUnit builds a new instance for each
 * test, so no view model or fixture is shared between tests.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import studio.brarera.wanda.player.service.MediaPlaybackService;

@RunWith(RobolectricTestRunner.class)
public class PlayerViewModelTest {
    Application app = RuntimeEnvironment.getApplication();
    PlayerViewModel vm = new PlayerViewModel(app, new SavedStateHandle());
    /**
     * Dates 1 to 4 let the sort checks tell the items apart.
     */
    MediaFile a = f("a", 1), b = f("b", 2), c = f("c", 3), d = f("d", 4);

    static MediaFile f(String name, long date) {
        return new MediaFile(Uri.parse("file:///m/" + name + ".mp4"), name, "/m/" + name + ".mp4", 9, date, MediaType.VIDEO, 5L, 1, 1, null, "mp4", null, 0L, 19968);
    }

    PlayerState state() {
        return (PlayerState) vm.playerState.getValue();
    }

    long saved(MediaFile item) {
        return ((PlaybackRepository) vm.positionStore.getValue()).getPosition(item.uri);
    }

    /**
     * Each call consumes intents from Robolectric's started-service queue, so a second call
     * returns the next play request rather than the first again.
     */
    Intent started() { // skips the bind intents
        Intent i;
        while ((i = shadowOf(app).getNextStartedService()).getStringExtra("extra_uri") == null) ;
        return i;
    }

    @Test
    public void queueEdits() {
        vm.setQueueAndIndex(1, Arrays.asList(a, b, c));
        assertSame(b, state().currentItem);
        vm.playNext(a);
        // a moves to just after the current item b; since a was ahead of b, b's index drops from 1
        // to 0.
        assertEquals(Arrays.asList(b, a, c), state().queue);
        assertEquals(0, state().currentIndex);
        vm.addIfAbsent(d);
        vm.addIfAbsent(d);
        // The repeated addIfAbsent adds nothing, so d appears once, at the end.
        assertEquals(Arrays.asList(b, a, c, d), state().queue);
    }

    @Test
    public void playItemStartsServiceThenUsesBoundOne() {
        MediaPlaybackService service = Robolectric.setupService(MediaPlaybackService.class);
        // bindService then hands the view model the real service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(null, service.binder);
        vm.setQueueAndIndex(0, Arrays.asList(a, b));
        // playItem replaces the whole queue [a, b] with [d] and reports LOADING before the service
        // answers.
        vm.playItem(d);
        assertEquals(Arrays.asList(d), state().queue);
        assertEquals(PlaybackStatus.LOADING, state().status);
        Intent start = started();
        assertEquals("file:///m/d.mp4", start.getStringExtra("extra_uri"));
        assertEquals("d", start.getStringExtra("extra_title"));
        assertEquals(Arrays.asList("file:///m/d.mp4"), start.getStringArrayListExtra("extra_queue"));
        assertEquals(0, start.getIntExtra("extra_start_index", -1));
        // The service connection callback only arrives once the main looper runs.
        ShadowLooper.idleMainLooper();
        assertTrue(vm.isBound);
        vm.playItem(a);
        Intent second = started();
        assertEquals("file:///m/a.mp4", second.getStringExtra("extra_uri"));
        // a player event, through the controller
        service.player.listeners.sendEvent(4, l -> l.onPlaybackStateChanged(3));
        // There is no looper idle here, so the status is expected to change during the sendEvent
        // call itself.
        assertEquals(PlaybackStatus.PLAYING, state().status);
        vm.clear();
        // clear() releases the controller's listener, unbinds the service connection and cancels
        // the folder watcher's job.
        assertNull(vm.getPlaybackController().listener.get());
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(vm.serviceConnection));
        FolderWatcher watcher = (FolderWatcher) vm.folderWatcher.getValue();
        assertFalse(((CancellableJob) watcher.scope.getCoroutineContext().get(CancellableJob.KEY)).isActive());
    }

    @Test
    public void seekSavesAndEndClears() {
        vm.setQueueAndIndex(0, Arrays.asList(b));
        vm.seekTo(b, 5000);
        assertEquals(5000, state().position);
        assertEquals(5000, saved(b));
        PlayerState before = state();
        vm.seekTo(b, 0);
        // assertSame shows that seeking b to 0 publishes no new state object.
        assertSame(before, state());
        vm.markEnded(b);
        assertEquals(PlaybackStatus.ENDED, state().status);
        // Ending b resets its saved position to 0.
        assertEquals(0, saved(b));
    }

    @Test
    public void visibleListsFollowSortFilterAndUpdates() throws Exception {
        // Idling the main looper every 30 ms for about 300 ms lets the init's background load post
        // its lists before the values below are set.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(30);
            ShadowLooper.idleMainLooper(); // the init's library load
        }
        vm.mutableVideoItems.setValue(Arrays.asList(a, b));
        vm.mutableAudioItems.setValue(Arrays.asList(b));
        vm.mutableFolderItems.setValue(Arrays.asList(c, b));
        // The default order puts b (date 2) before a; DATE_ASC then puts date 1 first.
        assertEquals(Arrays.asList(b, a), vm.videoItems.getValue());
        vm.mutableSortOrder.setValue(SortOrder.DATE_ASC);
        assertEquals(Arrays.asList(a, b), vm.videoItems.getValue());
        vm.mutableFilter.setValue(new MediaFilter("B", null));
        // The query B matches the lowercase b, so case is ignored.
        assertEquals(Arrays.asList(b), vm.videoItems.getValue());
        MediaFile renamed = new MediaFile(b.uri, "b2", b.path, 9, 2, MediaType.VIDEO, 5L, 1, 1, null, "mp4", null, 0L, 0);
        PlayerViewModel.updateAllLists(vm, renamed, b.uri);
        // The item with b's uri is swapped in place in every list; the mutable lists keep their
        // own order rather than the sort order.
        assertEquals(Arrays.asList(a, renamed), vm.mutableVideoItems.getValue());
        assertEquals(Arrays.asList(renamed), vm.mutableAudioItems.getValue());
        assertEquals(Arrays.asList(c, renamed), vm.mutableFolderItems.getValue());
    }
}
