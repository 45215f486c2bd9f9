/*
 * Tests separate library pieces. The first is a journal-backed disk cache that evicts entries past
 * its size limit and rewrites its journal. The others are text classification across widget kinds,
 * a padded clickable UI node with its pointer and focus handling, a border node's semantics, and
 * RelativeMoveTo's equality and text form.
 */
package unnamed;

import static org.junit.Assert.*;

import android.view.textclassifier.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Callable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {
    /**
     * Polls up to 500 times with 10 ms sleeps. It then checks once more, so a timeout fails on the
     * last value.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) Thread.sleep(10);
        assertTrue(done.call());
    }

    static Path journal() throws Exception {
        return Files.createTempDirectory("cache").resolve("journal");
    }

    @Test
    public void journalCacheCleanup() throws Exception {
        Path journal = journal();
        // The limit is 100 and each entry is 60, so putting b brings the total to 120 and evicts
        // a, which the journal records as REMOVE a.
        JournalDiskCache cache = new JournalDiskCache(journal.toFile(), 100);
        cache.put("a", 60);
        cache.put("b", 60);
        await(() -> Files.readAllLines(journal).equals(Arrays.asList("PUT a 60", "PUT b 60", "REMOVE a")));
        // After some two thousand more puts of b, the journal must be rewritten down to the one
        // live entry.
        for (int i = 3; i < 2000; i++) cache.put("b", 60);
        await(() -> Files.readAllLines(journal).equals(Arrays.asList("PUT b 60")));

        Path lost = journal();
        JournalDiskCache failing = new JournalDiskCache(lost.toFile(), 100);
        // Under the cache's lock, the test closes the writer, forces the operation count to 2000
        // and deletes the journal and its folder. The background rebuild then fails, and both the
        // rebuild-failed and trim-failed flags must be set.
        synchronized (failing) {
            failing.put("a", 120);
            failing.journalWriter.close();
            failing.operationsSinceRewrite = 2000;
            Files.delete(lost);
            Files.delete(lost.getParent());
        }
        await(() -> { synchronized (failing) { return failing.mostRecentRebuildFailed; } });
        assertTrue(failing.mostRecentTrimFailed);
        failing.put("b", 1); // the closed writer would throw
    }

    @Test
    public void textClassification() throws Exception {
        List<String> widgets = new ArrayList<>();
        RuntimeEnvironment.getApplication().getSystemService(TextClassificationManager.class).setTextClassificationSessionFactory(c -> {
            widgets.add(c.getWidgetType());
            return TextClassifier.NO_OP;
        });
        // For each widget kind, classifyText must return the suspended marker and complete the job
        // to state 2. The given selection must reach the buffer unchanged. The session factory
        // records one widget type per kind, in enum order.
        for (TextClassifierProvider.WidgetKind kind : TextClassifierProvider.WidgetKind.values()) {
            TextClassifierProvider p = new TextClassifierProvider();
            p.context = RuntimeEnvironment.getApplication();
            p.widgetKind = kind;
            TextBuffer buffer = new TextBuffer();
            StandaloneCoroutine job = new StandaloneCoroutine(EmptyCoroutineContext.INSTANCE, true);
            ContinuationImpl caller = new ContinuationImpl(job) {
                public Object invokeSuspend(Object v) { return v; }
            };
            assertSame(CoroutineUtils.SUSPENDED, TextClassifierProvider.classifyText(p, buffer, 1L << 32 | 3, "hello", caller));
            await(() -> job.state == 2);
            assertEquals(1L << 32 | 3, buffer.selection);
        }
        assertEquals(Arrays.asList("edittext", "textview"), widgets);
    }

    @Test
    public void uiNodes() {
        int[] taps = {0};
        PointerEventPass main = PointerEventPass.MAIN;
        PaddedContainerNode node = new PaddedContainerNode(() -> taps[0]++);
        node.layoutNode = new LayoutNode();
        node.layoutNode.density = () -> 2f;
        // With density 2, the packed content padding is 20, 80, 20, 80.
        assertEquals(TouchBoundsPacking.pack(20, 80, 20, 80), node.calculateContentPadding());
        node.onPointerEvent(PointerEvent.PRESS, main, 0);
        node.onCancelPointerInput();
        node.onPointerEvent(PointerEvent.RELEASE, main, 0);
        node.onPointerEvent(PointerEvent.PRESS, main, 0);
        node.onPointerEvent(PointerEvent.RELEASE, main, 0);
        ShadowLooper.idleMainLooper();
        assertEquals(1, taps[0]); // not the cancelled press
        node.onFocusChanged(() -> true);
        assertTrue(node.focused);

        BrushValue brush = new BrushValue();
        Map<String, Object> semantics = new HashMap<>();
        // Drawing a border with a brush adds exactly one semantics entry, Brush.
        new BorderNode(1f, null, brush).drawBorder(semantics::put);
        assertEquals(Collections.singletonMap("Brush", brush), semantics);
    }

    @Test
    public void relativeMoveTo() {
        // Two NaN dx values count as equal with equal hashes, while 0 and -0 differ, as
        // Float.equals compares them.
        RelativeMoveTo nan = new RelativeMoveTo(Float.NaN, 1f), nan2 = new RelativeMoveTo(Float.NaN, 1f);
        assertEquals(nan, nan2);
        assertEquals(nan.hashCode(), nan2.hashCode());
        assertNotEquals(new RelativeMoveTo(0f, 1f), new RelativeMoveTo(-0f, 1f));
        assertEquals("RelativeMoveTo(dx=1.5, dy=-2.0)", new RelativeMoveTo(1.5f, -2f).toString());
    }
}
