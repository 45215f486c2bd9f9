/*
 * Drives MediaPlaybackService directly through onStartCommand and idles the main looper after each
 * start so that posted work runs. Each result is read from the service's player, its state flow or
 * notification id 1. The cases cover one URI, a queue that advances as each item reaches the
 * duration set on the shadow metadata retriever, queue entries that are dropped, rejected starts,
 * artwork scaling, and binding and teardown.
 */
package studio.brarera.wanda.player.service;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import unnamed.PlaybackPhase;
import unnamed.PlaybackSession;
import unnamed.PlaybackUiState;
import unnamed.PlayerEngine;

@RunWith(RobolectricTestRunner.class)
public class MediaPlaybackServiceTest {
    static final String A = "file:///sdcard/a.mp3";
    final ServiceController<MediaPlaybackService> controller = Robolectric.buildService(MediaPlaybackService.class).create();
    final MediaPlaybackService service = controller.get();

    int start(String uri, String title, int startId) {
        Intent intent = new Intent().putExtra("extra_uri", uri).putExtra("extra_title", title);
        return start(intent, startId);
    }

    int start(Intent intent, int startId) {
        // Flags are always 0. The tests compare the returned value: 1 when playback starts and 2
        // when the start is rejected.
        int result = service.onStartCommand(intent, 0, startId);
        ShadowLooper.idleMainLooper();
        return result;
    }

    PlaybackUiState state() {
        return (PlaybackUiState) service.playbackStateFlow.getValue();
    }

    String title() {
        // Every title check reads notification id 1, so a rename shows up as a new EXTRA_TITLE on
        // that same id.
        Notification n = shadowOf(service.getSystemService(NotificationManager.class)).getNotification(1);
        return n.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
    }

    @Test
    public void playsOneUriThenRenamesAndUpdatesPosition() {
        assertEquals(1, start(A, "A", 1));
        PlayerEngine player = service.player;
        assertEquals("A", title());
        assertEquals(Uri.parse(A), player.items.get(0).uri);
        assertEquals(3, player.getPlaybackState());
        assertTrue(player.getPlayWhenReady());
        assertEquals(PlaybackPhase.PLAYING, state().phase);
        assertEquals(A, state().uri);

        // Three seconds of looper clock move the reported position to 3000 ms, so the position
        // follows the shadow clock.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(3000, state().position);

        // Starting the same URI again under a new title must keep the same items list and the 3000
        // ms position; only the notification title changes.
        Object items = player.items;
        assertEquals(1, start(A, "B", 2));
        assertEquals("B", title());
        assertSame(items, player.items);
        assertEquals(3000, player.getCurrentPositionMs());
    }

    @Test
    public void queueAdvancesAtEachEndThenEnds() {
        for (String uri : Arrays.asList(A, "file:///sdcard/b.mp3")) {
            // Both items report 2000 ms, so two seconds of clock end the first item and four
            // seconds end the queue, with the position held at 2000.
            ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(service, Uri.parse(uri)), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        }
        start(new Intent().putStringArrayListExtra("extra_queue", new ArrayList<>(Arrays.asList(A, "file:///sdcard/b.mp3"))), 1);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(Uri.parse("file:///sdcard/b.mp3"), service.player.items.get(service.player.playbackInfo.periodId).uri);
        assertEquals(PlaybackPhase.PLAYING, state().phase);
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(PlaybackPhase.ENDED, state().phase);
        assertEquals(2000, state().position);
    }

    @Test
    public void queueDropsUnplayableEntriesAndClampsIndex() {
        String c = "content://media/external/audio/media/3";
        // Of the three entries only the http one is dropped, leaving two. Start index 7 is past
        // the end, and playback lands on the last kept entry, the content URI.
        Intent intent = new Intent().putStringArrayListExtra("extra_queue",
                new ArrayList<>(Arrays.asList(A, "https://example.com/b.mp3", c))).putExtra("extra_start_index", 7);
        start(intent, 1);
        assertEquals(c, service.currentUri);
        assertEquals(2, service.player.items.size());
        assertEquals(Uri.parse(c), service.player.items.get(service.player.playbackInfo.periodId).uri);
        assertEquals(PlaybackPhase.PLAYING, state().phase);
    }

    @Test
    public void startWithoutPlayableUriStopsThatStart() {
        // An unplayable URI returns 2 and stops the service with that start's own id, 4.
        assertEquals(2, start("https://example.com/a.mp3", " ", 4));
        assertEquals(4, shadowOf(service).getStopSelfId());
        assertNull(service.currentUri);
        start(A, "A", 5);
        // A start with id 6 that is rejected after the playable start with id 5 records no new
        // stop id and leaves playback running.
        assertEquals(2, start("https://example.com/a.mp3", null, 6));
        assertEquals(4, shadowOf(service).getStopSelfId());
        assertEquals(PlaybackPhase.PLAYING, state().phase);
    }

    @Test
    public void artworkIsSampledDownToFit() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 2000 by 1500 PNG comes back as 500 by 375, a quarter of each side, so the aspect ratio
        // is kept.
        Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        Bitmap art = MediaPlaybackService.decodeArtwork(service, out.toByteArray());
        assertEquals(500, art.getWidth());
        assertEquals(375, art.getHeight());
    }

    @Test
    public void sessionBindingAndDestroy() {
        PlaybackSession session = service.onGetSession(null);
        assertSame(PlaybackSession.sessions.get("media_session"), session);
        // The session service action gets the session's binder and leaves isBound false; any other
        // action gets the service's own binder and sets isBound.
        assertSame(session.impl.binder, service.onBind(new Intent("androidx.media3.session.MediaSessionService")));
        assertFalse(service.isBound);
        assertSame(service.binder, service.onBind(new Intent("other")));
        assertTrue(service.isBound);

        start(A, "A", 1);
        PlayerEngine player = service.player;
        // Destroy must remove the session from the shared map, release the player and set its
        // state to 1, and stop state updates: two more seconds leave the same state object.
        controller.destroy();
        assertFalse(PlaybackSession.sessions.containsKey("media_session"));
        assertTrue(player.released);
        assertEquals(1, player.getPlaybackState());
        Object last = state();
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertSame(last, state());
    }
}
