/*
 * Builds, on demand, the one object that a view model property needs, chosen by kind; kind 1
 * passes the view model's service connection as the controller's listener, and any kind above 4
 * gives the scan scheduler.
 */
package unnamed;

/** The view model's six lazy initializers, by kind. */
final class LazyInitializer implements Function0 {
    PlayerViewModel viewModel;
    int kind;

    LazyInitializer(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Read for every kind, though kinds 1, 3 and 4 make their object without it.
        android.content.Context context = viewModel.getAppContext();
        switch (kind) {
            case 0: return new MediaFileRepository(context);
            case 1: return new PlaybackController(viewModel.serviceConnection);
            case 2: return new PlaybackRepository(context);
            case 3: return new FolderWatcher();
            case 4: return new MediaLibrary();
            default: return new MediaScanScheduler(context);
        }
    }
}
