/*
 * Tests PlayerViewModel over files in a temporary folder, which MediaStoreProvider serves through
 * the wanda.media property. It covers video and audio lists with their sorting and filtering,
 * folder browsing and rescans, a periodic scan request kept under one name, and trimming of the
 * media cache folder. Results arrive later than the calls that cause them, so the checks poll
 * while idling the main looper.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Environment;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaScannerConnection;

@RunWith(RobolectricTestRunner.class)
public class MediaLibraryTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Application app = RuntimeEnvironment.getApplication();

    /**
     * The size comes from setLength without writing data, and the mtime is given in seconds. The
     * view model reports it in milliseconds, so 3000 becomes 3000000.
     */
    static void file(File dir, String name, long size, long seconds) throws Exception {
        File f = new File(dir, name);
        new RandomAccessFile(f, "rw").setLength(size);
        f.setLastModified(seconds * 1000);
    }

    static void await(BooleanSupplier done) throws Exception {
        // Idles the main looper before each check so that posted results are delivered, and gives
        // up after 300 tries.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++, Thread.sleep(10)) ShadowLooper.idleMainLooper();
        assertTrue(done.getAsBoolean());
    }

    static String titles(ReadOnlyState list) {
        String s = "";
        for (Object o : (List) list.getValue()) s += ((MediaFile) o).title + " ";
        return s.trim();
    }

    PlayerViewModel init() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        return new PlayerViewModel(app, new SavedStateHandle());
    }

    @Test
    public void libraryListsSortAndFilter() throws Exception {
        File dir = tmp.getRoot();
        file(dir, "a.mp4", 100, 1000);
        file(dir, "b.mkv", 200, 3000);
        file(dir, "c.mp3", 50, 2000);
        System.setProperty("wanda.media", dir.getPath());
        PlayerViewModel vm = init();
        // By default b.mkv, modified at 3000 s, comes before a.mp4 at 1000 s, so the newest comes
        // first; c.mp3 goes to the audio list.
        await(() -> titles(vm.videoItems).equals("b.mkv a.mp4"));
        MediaFile b = (MediaFile) ((List) vm.videoItems.getValue()).get(0), c = (MediaFile) ((List) vm.audioItems.getValue()).get(0);
        assertEquals(List.of(200L, 3000000L, "mkv"), List.of(b.size, b.dateModified, b.extension));
        assertEquals("c.mp3", titles(vm.audioItems));
        assertEquals(List.of(50L, 2000000L, "mp3"), List.of(c.size, c.dateModified, c.extension));
        vm.mutableSortOrder.setValue(SortOrder.NAME_ASC);
        assertEquals("a.mp4 b.mkv", titles(vm.videoItems));
        // Filter text B matches b.mkv despite the case, and no audio title contains it, so the
        // audio list is empty.
        vm.mutableFilter.setValue(new MediaFilter("B", null));
        assertEquals("b.mkv", titles(vm.videoItems));
        assertEquals("", titles(vm.audioItems));
    }

    @Test
    public void scanFolderAndRescan() throws Exception {
        File dir = tmp.newFolder("m");
        new File(dir, "sub").mkdir();
        file(dir, "x.mp4", 1, 1);
        file(dir, "y.txt", 1, 1);
        file(dir, "z.mp3", 1, 1);
        PlayerViewModel vm = init();
        vm.scanFolder(dir.getPath());
        // The folder comes first and only media files are listed, so y.txt is left out.
        assertEquals("sub x.mp4 z.mp3", titles(vm.folderItems));
        assertEquals(MediaType.FOLDER, ((MediaFile) ((List) vm.folderItems.getValue()).get(0)).type);
        assertEquals(dir.getPath(), vm.currentPath.getValue());
        // A file added after the scan appears without a second scanFolder call, sorted after the
        // folder and before x.mp4.
        file(dir, "w.webm", 1, 1);
        await(() -> titles(vm.folderItems).startsWith("sub w.webm"));
        assertEquals("[/storage/emulated/0]", vm.pathHistory.toString());
    }

    @Test
    public void periodicScanKeptOnce() throws Exception {
        WorkManager.instance = null; // a new process
        WorkManager wm = WorkManager.getInstance(app);
        int n = wm.runs.observers.size();
        init();
        // Each init adds one observer. The second init must still keep the first media_scan
        // request, with its 21600000 ms (six hour) interval.
        await(() -> wm.runs.observers.size() == n + 1);
        PeriodicWorkRequest first = (PeriodicWorkRequest) wm.work.get("media_scan");
        init();
        await(() -> wm.runs.observers.size() == n + 2);
        assertSame(first, wm.work.get("media_scan"));
        assertEquals(21600000L, first.intervalMs);
        await(() -> ShadowMediaScannerConnection.getSavedPaths().contains(Environment.getExternalStorageDirectory().getPath()));
    }

    @Test
    public void cacheTrim() throws Exception {
        FileCache cache = new FileCache(app);
        File dir = (File) cache.directory.getValue();
        // A 200 MiB file sits where the cache folder goes, and the trim pass must leave it
        // untouched.
        file(app.getCacheDir(), "media_cache", 200 << 20, 1); // a file where the folder should be
        new BackgroundWorkLambda(cache, null, 6).invokeSuspend(Unit.INSTANCE);
        assertEquals(200 << 20, dir.length());
        dir.delete();
        dir.mkdir();
        // Six 25 MiB files are modified in the order f0 to f5. The trim removes the oldest until
        // three remain, which keeps f3 to f5.
        for (int i = 0; i < 6; i++) file(dir, "f" + i, 25 << 20, 1000 + i);
        init();
        await(() -> dir.list().length == 3);
        assertTrue(List.of(dir.list()).containsAll(List.of("f3", "f4", "f5")));
    }
}
