/*
 * Runs the app twice through Start.run over a temporary folder and checks the printed output. A
 * plain launch must show one row per media file and leave playback idle. A VIEW intent for b.mp3
 * must post a notification with that file's name and report it playing.
 */
package studio.brarera.wanda.player;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public final TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void launchShowsLibraryRowsAndViewIntentPlaysTheFile() throws Exception {
        // Even 2048 bytes prints as 0.0 MB, the same as the empty b.mp3, so the two rows differ
        // only in name and type.
        Files.write(folder.newFile("a.mp4").toPath(), new byte[2048]);
        File song = folder.newFile("b.mp3");
        String shown = Start.run(folder.getRoot().getPath(), null);
        assertTrue(shown, shown.contains("row: a.mp4 MP4 0.0 MB • 0:00\n"));
        assertTrue(shown, shown.contains("row: b.mp3 MP3 0.0 MB • 0:00\n"));
        assertTrue(shown, shown.endsWith("playback: IDLE null at 0 of 0 ms\n"));

        shown = Start.run(folder.getRoot().getPath(), "file://" + song.getPath());
        assertTrue(shown, shown.contains("notification: b.mp3\n"));
        assertTrue(shown, shown.contains("playback: PLAYING file://" + song.getPath()));
    }
}
