package unnamed;

import java.util.ArrayList;

/** The browsed folder's observers and their rescans' scope. */
public final class FolderWatcher {
    public final ArrayList observers = new ArrayList();
    public final CoroutineScope scope = ScopeFactory.create(MainDispatchers.main);
}
