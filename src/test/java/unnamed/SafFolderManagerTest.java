/*
 * Checks that SafFolderManager, built through AppContainer, keeps only the stored tree URIs the
 * app still holds a read permission for, rewrites the stored set to match and exposes one folder
 * per kept URI.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SafFolderManagerTest {
    @Test
    public void loadsPermittedFoldersAndRewritesStoredSet() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String tree = "content://com.android.externalstorage.documents/tree/primary%3A";
        SharedPreferences prefs = context.getSharedPreferences("saf_folders", 0);
        // commit() writes synchronously, so the set is stored before the manager reads it.
        prefs.edit().putStringSet("folder_uris", new HashSet<>(Arrays.asList(tree + "Music", tree + "Movies", tree + "Books"))).commit();
        // Books gets no permission, so it is the URI expected to be dropped.
        for (String name : new String[]{"Music", "Movies"}) {
            context.getContentResolver().takePersistableUriPermission(Uri.parse(tree + name), Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        SafFolderManager manager = new AppContainer(context).safFolderManager;
        // Polls up to 300 times at 10 ms, about 3 s, for the background rewrite.
        for (int i = 0; i < 300 && prefs.getStringSet("folder_uris", null).size() != 2; i++) Thread.sleep(10);
        assertEquals(new HashSet<>(Arrays.asList(tree + "Music", tree + "Movies")), prefs.getStringSet("folder_uris", null));
        assertEquals(new HashSet<>(Arrays.asList("Music", "Movies")), names(manager));
        new BackgroundWorkLambda(manager, null, 5).invoke(null, null);
        // After this call the list still holds the two folders.
        assertEquals(2, ((List) manager.folders.getValue()).size());
    }

    private static Set<String> names(SafFolderManager manager) {
        Set<String> names = new HashSet<>();
        for (SafFolder folder : (List<SafFolder>) manager.folders.getValue()) names.add(folder.name);
        return names;
    }
}
