/*
 * Runs one of eight background jobs, picked by kind, against the object held in target. invoke
 * builds a fresh copy through create, which casts target to the type that kind expects, and then
 * runs invokeSuspend with Unit. The jobs are: run a pending action, trim and maybe rewrite a
 * journal disk cache, load audio and video rows from MediaStore, start the player view model's
 * startup tasks and periodic media scan, open a text classifier session, reload saved SAF folders
 * that still have read permission, shrink a file cache, and call a plain function. Each branch
 * calls ResultChecks.throwOnFailure before its work, so a failed incoming result is rethrown
 * before anything runs.
 */
package unnamed;

import android.content.Context;
import android.content.UriPermission;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import androidx.work.impl.utils.NetworkRequestCompat;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import studio.brarera.wanda.player.service.MediaScanWorker;

public final class BackgroundWorkLambda extends SuspendLambda implements Function2 {
    /**
     * Selects the branch that create and invokeSuspend take; create maps any value outside 0 to 6
     * to 7.
     */
    public final int kind;
    /**
     * Receiver of the job, cast to the type its kind expects; a mismatched pair fails with
     * ClassCastException in create or invokeSuspend.
     */
    public final Object target;

    public BackgroundWorkLambda(Object target, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BackgroundWorkLambda((PendingAction) this.target, continuation, 0);
            case 1:
                return new BackgroundWorkLambda((JournalDiskCache) this.target, continuation, 1);
            case 2:
                return new BackgroundWorkLambda((MediaFileRepository) this.target, continuation, 2);
            case 3:
                return new BackgroundWorkLambda((PlayerViewModel) this.target, continuation, 3);
            case 4:
                return new BackgroundWorkLambda((TextClassifierProvider) this.target, continuation, 4);
            case 5:
                return new BackgroundWorkLambda((SafFolderManager) this.target, continuation, 5);
            case 6:
                return new BackgroundWorkLambda((FileCache) this.target, continuation, 6);
            default:
                return new BackgroundWorkLambda((Function0) this.target, continuation, 7);
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        Unit unit = Unit.INSTANCE;
        Continuation completion = (Continuation) continuation;
        // Kinds 1, 2 and 4 return invokeSuspend's value (Unit, the media list, the classifier);
        // the other kinds discard it and return Unit.
        switch (this.kind) {
            case 0:
                ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
            case 2:
                return ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
            case 3:
                ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
                return unit;
            case 4:
                return ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
            case 5:
                ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
                return unit;
            default:
                ((BackgroundWorkLambda) create((CoroutineScope) scope, completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        TextClassifier textClassifier = null;
        switch (this.kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                ((PendingAction) this.target).run();
                return unit;
            case 1:
                ResultChecks.throwOnFailure(obj);
                JournalDiskCache diskCache = (JournalDiskCache) this.target;
                // The whole job holds the cache's lock, so trimming and the journal rewrite cannot
                // interleave with other code that locks the same object.
                synchronized (diskCache) {
                    // There is nothing to maintain before initialization or after close.
                    if (!diskCache.initialized || diskCache.closed) {
                        return unit;
                    }
                    try {
                        diskCache.trimToSize();
                    } catch (IOException unused) {
                        // A trim failure is only recorded; the rewrite check below still runs.
                        diskCache.mostRecentTrimFailed = true;
                    }
                    try {
                        // The journal is rewritten only after 2000 or more operations since the
                        // last rewrite; for example, 1999 leaves it alone.
                        if (diskCache.operationsSinceRewrite >= 2000) {
                            diskCache.writeJournal();
                        }
                    } catch (IOException unused2) {
                        // After a failed rewrite the flag is set and journalWriter is replaced by
                        // a buffered sink over a new BlackholeSink.
                        diskCache.mostRecentRebuildFailed = true;
                        BlackholeSink blackholeSink = new BlackholeSink();
                        diskCache.journalWriter = new BufferedSinkImpl(blackholeSink);
                    }
                    return unit;
                }
            case 2:
                MediaType videoKind = MediaType.VIDEO;
                MediaFileRepository repository = (MediaFileRepository) this.target;
                ResultChecks.throwOnFailure(obj);
                ArrayList mediaFiles = new ArrayList();
                String[] projection = {"_id", "_display_name", "_data", "_size", "date_modified", "media_type", "duration", "width", "height", "mime_type"};
                // The placeholders take selectionArgs, media_type 3 or 2, and rows come newest
                // first by date_modified.
                String selection = "(media_type = ? OR media_type = ?)";
                String[] selectionArgs = (String[]) CollectionBuilders.listOf(new String[]{"3", "2"}).toArray(new String[0]);
                try {
                    Cursor query = repository.contentResolver.query(MediaStore.Files.getContentUri("external"), projection, selection, selectionArgs, "date_modified DESC");
                    // A null cursor gives an empty list.
                    if (query == null) {
                        return mediaFiles;
                    }
                    try {
                        int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
                        int columnIndexOrThrow2 = query.getColumnIndexOrThrow("_display_name");
                        int columnIndexOrThrow3 = query.getColumnIndexOrThrow("_data");
                        int columnIndexOrThrow4 = query.getColumnIndexOrThrow("_size");
                        int columnIndexOrThrow5 = query.getColumnIndexOrThrow("date_modified");
                        int columnIndexOrThrow6 = query.getColumnIndexOrThrow("media_type");
                        int columnIndexOrThrow7 = query.getColumnIndexOrThrow("duration");
                        int columnIndexOrThrow8 = query.getColumnIndexOrThrow("width");
                        int columnIndexOrThrow9 = query.getColumnIndexOrThrow("height");
                        while (query.moveToNext()) {
                            long id = query.getLong(columnIndexOrThrow);
                            String name = query.getString(columnIndexOrThrow2);
                            String path = query.getString(columnIndexOrThrow3);
                            // A missing path becomes empty, so the extension below is also empty.
                            if (path == null) {
                                path = "";
                            }
                            // media_type 3 maps to VIDEO. Any other value, here 2 from the
                            // selection, maps to AUDIO.
                            MediaType mediaKind = query.getInt(columnIndexOrThrow6) == 3 ? MediaType.VIDEO : MediaType.AUDIO;
                            // The item Uri is the video or audio collection Uri with the row id
                            // appended; for example, id 42 becomes its last segment.
                            Uri contentUri = Uri.withAppendedPath(mediaKind == videoKind ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
                            long size = query.getLong(columnIndexOrThrow4);
                            // MediaStore gives seconds, and multiplying by 1000 gives
                            // milliseconds; for example, 1700000000 becomes 1700000000000.
                            long dateModified = query.getLong(columnIndexOrThrow5) * 1000;
                            long duration = query.getLong(columnIndexOrThrow7);
                            // Width and height are read only for video; audio rows keep null.
                            Integer width = mediaKind == videoKind ? new Integer(query.getInt(columnIndexOrThrow8)) : null;
                            Integer height = mediaKind == videoKind ? new Integer(query.getInt(columnIndexOrThrow9)) : null;
                            // Takes the text after the last dot of the path; for example,
                            // /music/a.b.mp3 gives mp3, and a path with no dot gives an empty
                            // string.
                            String extension = StringSearch.substringAfterLast('.', path, "");
                            FileCache repositoryCache = repository.fileCache;
                            File cachedFile = repositoryCache.fileFor(contentUri);
                            // A cached Uri is set only when the cache file for this content Uri
                            // already exists.
                            Uri cachedUri = cachedFile.exists() ? repositoryCache.uriFor(cachedFile) : null;
                            mediaFiles.add(new MediaFile(contentUri, name, path, size, dateModified, mediaKind, new Long(duration), width, height, null, extension, cachedUri, 0L, 19968));
                        }
                    } catch (Throwable th) {
                        // On any error the cursor is closed and the error is rethrown to the outer
                        // handler.
                        Closeables.closeFinally(query, th);
                        throw th;
                    }
                    query.close();
                    return mediaFiles;
                } catch (Exception e) {
                    Log.e("MediaFileRepository", "Failed to query media files", e);
                    return mediaFiles;
                }
            case 3:
                ResultChecks.throwOnFailure(obj);
                PlayerViewModel playerViewModel = (PlayerViewModel) this.target;
                // The return values are discarded; only the calls themselves matter here.
                playerViewModel.repository.getValue();
                playerViewModel.getPlaybackController();
                playerViewModel.positionStore.getValue();
                playerViewModel.settingsStore.getValue();
                playerViewModel.getMediaLibrary();
                // Two view model tasks start before the periodic scan is scheduled and a third
                // starts after it, all in viewModelScope.
                Launcher.launch(CoroutineUtils.viewModelScope(playerViewModel), null, null, new PlayerViewModelTask(playerViewModel, null, 3), 3);
                Launcher.launch(CoroutineUtils.viewModelScope(playerViewModel), null, null, new PlayerViewModelTask(playerViewModel, null, 1), 3);
                // The settings store's value is cast to MediaScanScheduler to reach its
                // WorkManager.
                MediaScanScheduler scheduler2 = (MediaScanScheduler) playerViewModel.settingsStore.getValue();
                NetworkRequestCompat compat = new NetworkRequestCompat();
                Constraints constraints = new Constraints(compat, NetworkType.NOT_REQUIRED, false, false, true, true, -1L, -1L, CollectionUtils.toSet(new LinkedHashSet()));
                WorkRequestBuilder builder = new WorkRequestBuilder(MediaScanWorker.class, 1);
                // every 6 hours
                builder.workSpec.setPeriodic(21600000L);
                builder.workSpec.constraints = constraints;
                PeriodicWorkRequest request = (PeriodicWorkRequest) builder.build();
                // With KEEP, an already enqueued unique work named media_scan stays in place and
                // this request is dropped, so repeated runs do not reset the schedule.
                scheduler2.workManager.enqueueUniquePeriodicWork("media_scan", ExistingPeriodicWorkPolicy.KEEP, request);
                Launcher.launch(CoroutineUtils.viewModelScope(playerViewModel), null, null, new PlayerViewModelTask(playerViewModel, null, 2), 3);
                // The current folder is scanned directly only when the app holds all-files access.
                if (Environment.isExternalStorageManager()) {
                    playerViewModel.scanFolder((String) playerViewModel.currentPath.getValue());
                }
                return unit;
            case 4:
                ResultChecks.throwOnFailure(obj);
                TextClassifierProvider provider = (TextClassifierProvider) this.target;
                TextClassificationManager textClassificationManager = provider.context.getSystemService(TextClassificationManager.class);
                // Ordinal 0 opens an edittext session and ordinal 1 a textview session; any other
                // ordinal calls UnreachableCode.fail and returns null.
                int ordinal = provider.widgetKind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        UnreachableCode.fail();
                        return null;
                    }
                    textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(provider.context.getPackageName(), "textview").build());
                } else {
                    textClassifier = textClassificationManager.createTextClassificationSession(new TextClassificationContext.Builder(provider.context.getPackageName(), "edittext").build());
                }
                // The session is stored on the provider and also returned to the caller through
                // invoke.
                provider.classifier = textClassifier;
                return textClassifier;
            case 5:
                ResultChecks.throwOnFailure(obj);
                SafFolderManager folderManager = (SafFolderManager) this.target;
                Set<String> stringSet = folderManager.context.getSharedPreferences("saf_folders", Context.MODE_PRIVATE).getStringSet("folder_uris", EmptySet.INSTANCE);
                // A null set from preferences is treated as empty.
                if (stringSet == null) {
                    stringSet = EmptySet.INSTANCE;
                }
                ArrayList savedFolders = new ArrayList();
                outer:
                for (String str2 : stringSet) {
                    try {
                        Uri parse = Uri.parse(str2);
                        // The grants are fetched again for each saved string. A folder is kept
                        // only if one persisted grant has an equal Uri and read access.
                        List<UriPermission> persistedUriPermissions = folderManager.context.getContentResolver().getPersistedUriPermissions();
                        if (!persistedUriPermissions.isEmpty()) {
                            for (UriPermission permission : persistedUriPermissions) {
                                if (Equality.areEqual(permission.getUri(), parse) && permission.isReadPermission()) {
                                    String treeDocumentId = DocumentsContract.getTreeDocumentId(parse);
                                    savedFolders.add(new SafFolder(parse, SafFolderManager.folderName(parse, treeDocumentId), treeDocumentId));
                                    continue outer;
                                }
                            }
                        }
                        // Reached when no readable grant matches, so the folder is skipped.
                        Log.w("SafFolderManager", "Permission revoked for folder: " + str2);
                    } catch (Exception e2) {
                        // A parse or lookup failure skips just that entry.
                        Log.w("SafFolderManager", "Failed to load saved folder: " + str2, e2);
                    }
                }
                MutableStateFlow folders = folderManager.folders;
                Object current;
                ArrayList unique;
                // merge with the current folders, keeping the first folder per tree document id
                do {
                    // compareAndSet fails if another writer changed folders in the meantime, and
                    // the merge is then redone on the fresh value.
                    current = folders.getValue();
                    // Current folders come first, so when a tree document id repeats, the existing
                    // entry wins over the reloaded one.
                    ArrayList merged = CollectionUtils.plus((List) current, savedFolders);
                    HashSet seen = new HashSet();
                    unique = new ArrayList();
                    int mergedSize = merged.size();
                    int index = 0;
                    while (index < mergedSize) {
                        Object item = merged.get(index);
                        index++;
                        if (seen.add(((SafFolder) item).treeDocumentId)) {
                            unique.add(item);
                        }
                    }
                } while (!folders.compareAndSet(current, unique));
                // A count mismatch means some stored entries were dropped, and saveFolders is then
                // called; for example, 3 stored with 1 revoked loads 2 and saves.
                if (savedFolders.size() != stringSet.size()) {
                    folderManager.saveFolders();
                }
                return unit;
            case 6:
                ResultChecks.throwOnFailure(obj);
                FileCache fileCache = (FileCache) this.target;
                File cacheDir = (File) fileCache.directory.getValue();
                File[] listFiles = cacheDir.listFiles();
                // listFiles returns null when the path is not a readable directory, and nothing is
                // done then.
                if (listFiles == null) {
                    return unit;
                }
                long totalSize = 0;
                for (File file2 : listFiles) {
                    totalSize += file2.length();
                }
                // No cleanup happens while the total is within maxSize.
                if (totalSize <= fileCache.maxSize) {
                    return unit;
                }
                File[] sortedFiles = listFiles;
                final IndexedComparator comparator = new IndexedComparator(10);
                if (sortedFiles.length != 0) {
                    // Sorting works on a copy, in the order IndexedComparator(10) defines.
                    sortedFiles = Arrays.copyOf(sortedFiles, sortedFiles.length);
                    if (sortedFiles.length > 1) {
                        Arrays.sort(sortedFiles, comparator);
                    }
                }
                List asList = Arrays.asList(sortedFiles);
                // delete files until the cache is at most 80% of its limit
                for (File file3 : (List<File>) asList) {
                    // For example, with maxSize at 100 MB and a total of 130 MB, files are deleted
                    // in sorted order until the total is at most 80 MB.
                    if (totalSize <= fileCache.maxSize * 0.8) {
                        return unit;
                    }
                    // The length is read before deleting. A failed delete leaves the total
                    // unchanged and the loop moves on.
                    long length = file3.length();
                    if (file3.delete()) {
                        totalSize -= length;
                    }
                }
                return unit;
            default:
                ResultChecks.throwOnFailure(obj);
                ((Function0) this.target).invoke();
                return unit;
        }
    }
}
