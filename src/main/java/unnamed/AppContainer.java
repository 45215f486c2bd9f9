package unnamed;

import android.content.Context;

/** The app's container: holds the saved folders and starts their load in the background. */
public final class AppContainer {
    public final SafFolderManager safFolderManager;

    public AppContainer(Context context) {
        safFolderManager = new SafFolderManager(context);
        Launcher.launch(ScopeFactory.create(DispatcherHolder.defaultDispatcher), null, null, new BackgroundWorkLambda(safFolderManager, null, 5), 3);
    }
}
