package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import java.util.List;
import studio.brarera.wanda.player.MainActivity;

/** The main screen (kind 13, the only kind): library rows, folders browsed with back; plays the file of a VIEW intent. */
public final class ContentLambda implements Function2 {
    private final MainActivity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private Uri lastLaunchUri;
    private Boolean lastAccess;

    public ContentLambda(int kind, MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        o31 composer = (o31) composerArg;
        PlayerViewModel vm = (PlayerViewModel) activity.viewModelStore.computeIfAbsent(PlayerViewModel.class.getName(),
                key -> new PlayerViewModel(activity.getApplication(), new SavedStateHandle()));
        // Read so a change recomposes; no screen of its own.
        activity.inPictureInPicture.getValue();
        Boolean access = (Boolean) activity.hasAllFilesAccess.getValue();
        // A grant picked up on resume starts the scan that the view model's start makes with that access.
        if (access && Boolean.FALSE.equals(lastAccess)) main.post(() -> vm.scanFolder((String) vm.currentPath.getValue()));
        lastAccess = access;
        Uri uri = (Uri) activity.launchUri.getValue();
        // Played as an effect after the composition, so playback changes do not recompose the screen.
        if (uri != null && !uri.equals(lastLaunchUri)) main.post(() -> vm.playItem(fileOf(uri)));
        lastLaunchUri = uri;
        // Back returns to the folder on top of the path history; that scan does not push it again.
        activity.backHook = () -> {
            if (vm.pathHistory.isEmpty()) return false;
            vm.mutableCurrentPath.setValue(vm.pathHistory.pop());
            vm.scanFolder((String) vm.currentPath.getValue());
            return true;
        };
        composer.e0();
        composer.k(w30.b);
        lq1.y(w30.e, composer, h00.a(jj.e, g5.x, composer, 0));
        lq1.y(w30.c, composer, qh3.c);
        rows(composer, vm, vm.videoItems, false);
        rows(composer, vm, vm.audioItems, false);
        rows(composer, vm, vm.folderItems, true);
        composer.p(true);
        return Unit.INSTANCE;
    }

    private static void rows(o31 composer, PlayerViewModel vm, ReadOnlyState items, boolean byType) {
        for (Object each : (List) items.getValue()) {
            MediaFile item = (MediaFile) each;
            // A folder row opens its folder; a media row plays its file.
            Function0 play = () -> {
                if (item.type == MediaType.FOLDER) vm.scanFolder(item.path);
                else vm.playItem(item);
                return Unit.INSTANCE;
            };
            (byType ? new MediaItemContent(item, play) : new MediaItemContent(play, item)).invoke(composer, 0);
        }
    }

    private static MediaFile fileOf(Uri uri) {
        String name = uri.getLastPathSegment();
        String extension = StringSearch.substringAfterLast('.', name, "");
        MediaType type = PlayerViewModel.AUDIO_EXTENSIONS.contains(extension.toLowerCase()) ? MediaType.AUDIO : MediaType.VIDEO;
        return new MediaFile(uri, name, uri.getPath(), 0L, 0L, type, null, null, null, null, extension, null, 0L, 0);
    }
}
