/*
 * Work the view model launches, chosen by kind. Kind 1 only launches cache trimming
 * (BackgroundWorkLambda kind 6) on the IO dispatcher in the view model's scope and returns. Kind 2
 * subscribes to the scan scheduler's WorkManager runs, each run launching a fresh kind 3 task. Any
 * other kind queries the repository in the current thread and splits the result into the video and
 * audio lists, with the loading flag set around it.
 */
package unnamed;

import java.util.ArrayList;

/** Start tasks: 1 trims the file cache, 2 reloads after each periodic scan, 3 loads the library. */
public final class PlayerViewModelTask extends SuspendLambda {
    final PlayerViewModel viewModel;
    final int kind;

    public PlayerViewModelTask(PlayerViewModel viewModel, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        return new PlayerViewModelTask(viewModel, completion, kind);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        PlayerViewModel vm = viewModel;
        CoroutineScope scope = CoroutineUtils.viewModelScope(vm);
        // Fetched for every kind, so the repository is created even for kind 2, which does not use
        // it.
        MediaFileRepository repository = (MediaFileRepository) vm.repository.getValue();
        if (kind == 1) Launcher.launch(scope, DispatcherHolder.IO, null, new BackgroundWorkLambda(repository.fileCache, null, 6), 2);
        else if (kind == 2) ((MediaScanScheduler) vm.settingsStore.getValue()).workManager.runs.observe(
                () -> Launcher.launch(scope, null, null, new PlayerViewModelTask(vm, null, 3), 3));
        else {
            vm.mutableLoading.setValue(true);
            ArrayList video = new ArrayList();
            ArrayList audio = new ArrayList();
            // Only VIDEO goes to the video list; everything else, AUDIO or FOLDER, lands in the
            // audio list.
            for (Object item : repository.query()) (((MediaFile) item).type == MediaType.VIDEO ? video : audio).add(item);
            vm.mutableVideoItems.setValue(video);
            vm.mutableAudioItems.setValue(audio);
            // Cleared only after both lists are published, so a reader seeing false already has
            // the new lists.
            vm.mutableLoading.setValue(false);
        }
        return Unit.INSTANCE;
    }
}
