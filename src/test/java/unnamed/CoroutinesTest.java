/*
 * Checks the coroutine pieces the app uses on the Robolectric main looper. A task that counts its
 * runs, waiting 100 ms between them, must run on the activity's scope, the service's scope and the
 * view model's scope. It must stop once that scope's owner is destroyed or cleared. Lazy start is
 * checked, and so is adding a job to the empty context.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import studio.brarera.wanda.player.MainActivity;
import studio.brarera.wanda.player.service.MediaPlaybackService;

@RunWith(RobolectricTestRunner.class)
public class CoroutinesTest {
    /** Counts its runs, waiting 100 ms between runs. */
    static final class Ticker extends SuspendLambda {
        final AtomicInteger runs;

        Ticker(AtomicInteger runs, Continuation completion) {
            super(2, completion);
            this.runs = runs;
        }

        @Override
        public Continuation create(Object receiver, Continuation completion) {
            return new Ticker(runs, completion);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            runs.incrementAndGet();
            // Returns what delay returns, so each 100 ms wait ends by calling invokeSuspend again,
            // which counts one more run.
            return DispatchedResumes.delay(100, this);
        }
    }

    static AtomicInteger tickUntilCancelled(CoroutineScope scope, Runnable cancel) {
        AtomicInteger runs = new AtomicInteger();
        LaunchedJob job = Launcher.launch(scope, null, null, new Ticker(runs, null), 3);
        // Runs at 0, 100 and 200 ms fall inside 250 ms of clock, so exactly three runs are
        // expected.
        ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS);
        assertEquals(3, runs.get());
        // After the owner is torn down, a further second must add no run and leave the job
        // inactive.
        cancel.run();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(3, runs.get());
        assertFalse(job.isActive());
        return runs;
    }

    @Test
    public void tasksRunOnTheirDispatcherUntilTheirScopeIsCancelled() {
        ShadowEnvironment.addExternalDir("sdcard");
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        tickUntilCancelled((CoroutineScope) activity.get().lifecycleHolder.scopeSlot.ref.get(), activity::destroy);
        ServiceController<MediaPlaybackService> service = Robolectric.buildService(MediaPlaybackService.class).create();
        tickUntilCancelled(service.get().serviceScope, service::destroy);
        PlayerViewModel viewModel = new PlayerViewModel(RuntimeEnvironment.getApplication(), new SavedStateHandle());
        tickUntilCancelled(CoroutineUtils.viewModelScope(viewModel), viewModel::clear);
    }

    @Test
    public void lazyTaskRunsOnlyOnceStarted() {
        AtomicInteger runs = new AtomicInteger();
        // With the lazy mode, idling runs nothing until start() is called. After that one run
        // happens, and the job stays active while it waits out its delay.
        LaunchedJob job = Launcher.launch(ScopeFactory.create(MainDispatchers.main), null, Launcher.LAZY, new Ticker(runs, null), 1);
        ShadowLooper.idleMainLooper();
        assertEquals(0, runs.get());
        assertTrue(job.start());
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
        assertTrue(job.isActive());
    }

    @Test
    public void emptyContextPlusAnotherGivesThatContext() {
        ParentJob job = Jobs.supervisor();
        // Plus on the empty context returns the added job itself, not a new combined context.
        assertSame(job, EmptyCoroutineContext.INSTANCE.plus(job));
    }
}
