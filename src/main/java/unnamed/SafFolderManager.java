package unnamed;

import android.content.Context;
import android.net.Uri;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The saved SAF folders; BackgroundWorkLambda kind 5 loads them from the stored URIs. */
public final class SafFolderManager {
    public final Context context;
    public final MutableStateFlow folders = new MutableStateFlow(new ArrayList<SafFolder>());

    public SafFolderManager(Context context) {
        this.context = context;
    }

    /** Writes the URIs of the held folders as the stored set. */
    public void saveFolders() {
        Set<String> uris = new HashSet<>();
        for (SafFolder folder : (List<SafFolder>) folders.getValue()) uris.add(folder.uri.toString());
        context.getSharedPreferences("saf_folders", Context.MODE_PRIVATE).edit().putStringSet("folder_uris", uris).apply();
    }

    /** The part after the last ':' or '/', e.g. "primary:Music" gives "Music"; a root like "primary:" keeps the id. */
    public static String folderName(Uri uri, String treeDocumentId) {
        String name = treeDocumentId.substring(Math.max(treeDocumentId.lastIndexOf(':'), treeDocumentId.lastIndexOf('/')) + 1);
        return name.isEmpty() ? treeDocumentId : name;
    }
}
