/*
 * Scans one folder into the browsed list and keeps it watched. It lists the folder, keeps
 * subfolders and files whose lowercase extension is a known video or audio one, sorted by path,
 * and publishes them as the folder items. A new path pushes the previous current path on the
 * history before becoming current; a repeat of the current path pushes nothing. Then every earlier
 * FileObserver is stopped and dropped, and one observer on this folder launches the same scan on
 * each create, delete or move event, so the list follows the disk.
 */
package unnamed;

import android.net.Uri;
import android.os.FileObserver;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/** A task by kind; kind 25 (the only one): scanFolder's body. */
public final class ScanFolderTask extends SuspendLambda {
    final PlayerViewModel viewModel;
    final String path;

    public ScanFolderTask(PlayerViewModel viewModel, String path, Continuation continuation, int kind) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public Continuation create(Object receiver, Continuation completion) {
        // The copy is always kind 25, whatever kind was passed.
        return new ScanFolderTask(viewModel, path, completion, 25);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        PlayerViewModel vm = viewModel;
        // null when the path is not a readable folder; the empty list is still published and the
        // path still made current.
        File[] files = new File(path).listFiles();
        ArrayList items = new ArrayList();
        if (files != null) {
            // File order is by path, case-sensitive on Android, e.g. "B.mp3" before "a.mp3".
            Arrays.sort(files);
            for (File file : files) {
                // Lowercased so "CLIP.MP4" matches the "mp4" entry.
                String ext = StringSearch.substringAfterLast('.', file.getName(), "").toLowerCase();
                // Folders are checked first, so a folder named "clip.mp4" is a FOLDER; files of
                // other extensions get null and are skipped.
                MediaType type = file.isDirectory() ? MediaType.FOLDER : PlayerViewModel.VIDEO_EXTENSIONS.contains(ext) ? MediaType.VIDEO
                        : PlayerViewModel.AUDIO_EXTENSIONS.contains(ext) ? MediaType.AUDIO : null;
                // Mask 19968 sets bits 9, 10, 11 and 14; of these MediaFile acts only on bit 9,
                // leaving the thumbnail null.
                if (type != null) items.add(new MediaFile(Uri.fromFile(file), file.getName(), file.getPath(), file.length(),
                        file.lastModified(), type, null, null, null, null, ext, null, 0L, 19968));
            }
        }
        vm.mutableFolderItems.setValue(items);
        Object previous = vm.mutableCurrentPath.getValue();
        // The first scan pushes whatever path was current before it, even the start path.
        if (!path.equals(previous)) vm.pathHistory.push(previous);
        vm.mutableCurrentPath.setValue(path);
        FolderWatcher watcher = (FolderWatcher) vm.folderWatcher.getValue();
        // Stopped before being dropped, so no event from the old folder triggers a scan of it.
        for (Object observer : watcher.observers) ((FileObserver) observer).stopWatching();
        watcher.observers.clear();
        FileObserver observer = new FileObserver(new File(path), 960 /* create, delete, move */) {
            @Override
            public void onEvent(int event, String name) {
                // The rescan runs in the watcher's scope with the same path, so it adds no history
                // and replaces this observer with a new one.
                Launcher.launch(watcher.scope, null, null, new ScanFolderTask(vm, path, null, 25), 3);
            }
        };
        observer.startWatching();
        watcher.observers.add(observer);
        return Unit.INSTANCE;
    }
}
