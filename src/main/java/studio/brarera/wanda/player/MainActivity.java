/*
 * Hosts the player's composable screen and feeds it observable state values from the lifecycle
 * callbacks. onCreate moves off the splash theme, sets up edge-to-edge bars through a hidden host
 * view, and builds the app container. It then reads the launch URI and all-files permission,
 * creates the lifecycle scope once, and finally installs the composable content on the window.
 * onNewIntent, onPictureInPictureModeChanged and onResume only write new values into these holders
 * and do not rebuild the screen. getIntentUri decides which intents carry a usable URI.
 */
package studio.brarera.wanda.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityBase;
import unnamed.AppContainer;
import unnamed.BarStyle;
import unnamed.ComposableBlock;
import unnamed.ComposeDefaults;
import unnamed.ComposeHostView;
import unnamed.ContentLambda;
import unnamed.CoroutineContexts;
import unnamed.DarkModeCheck;
import unnamed.DispatchRunnable;
import unnamed.EdgeToEdgeConfig;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeImpl35;
import unnamed.EdgeToEdgeMarker;
import unnamed.Equality;
import unnamed.InsetsHostView;
import unnamed.Jobs;
import unnamed.Launcher;
import unnamed.LifecycleHolder;
import unnamed.LifecycleOwnerLookup;
import unnamed.LifecycleScope;
import unnamed.MainDispatchers;
import unnamed.MergedContext;
import unnamed.MutableValue;
import unnamed.OwnerTask;
import unnamed.ParentJob;
import unnamed.SavedStateOwnerLookup;
import unnamed.ScopeRegisterTask;
import unnamed.ScopeSlot;
import unnamed.SplashHierarchyListener;
import unnamed.SplashScreenHelper;
import unnamed.StateFactory;
import unnamed.ViewModelOwnerLookup;

public final class MainActivity extends ActivityBase {
    public static final int STABILITY = 0;
    /**
     * Each holder starts at false or null and is written from the lifecycle callbacks below.
     * launchUri holds a Uri or null.
     */
    public final MutableValue hasAllFilesAccess = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue initialFlag = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue inPictureInPicture = StateFactory.mutableStateOf(Boolean.FALSE);
    public final MutableValue launchUri = StateFactory.mutableStateOf(null);
    /**
     * Assigned in onCreate after super.onCreate, so it is null before that point.
     */
    public AppContainer appContainer;

    /**
     * Returns the intent's data only for an ACTION_VIEW intent whose URI scheme is exactly "file"
     * or "content". Any other action, missing data or missing scheme gives null. Example: a VIEW
     * intent for an http URI returns null, and so does one with the scheme "CONTENT", because the
     * comparison is case-sensitive.
     */
    public static Uri getIntentUri(Intent intent) {
        if (!Equality.areEqual(intent.getAction(), "android.intent.action.VIEW")) return null;
        Uri data = intent.getData();
        if (data == null) return null;
        String scheme = data.getScheme();
        if (scheme != null) {
            int hashCode = scheme.hashCode();
            // The hash comparisons only choose which equals check runs. A match still requires
            // scheme.equals, so the result depends on the exact string.
            if (hashCode != 3143036 ? !(hashCode != 951530617 || !scheme.equals("content")) : scheme.equals("file")) {
                return data;
            }
        }
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SplashScreenHelper splashHelper = new SplashScreenHelper(this);
        Resources.Theme theme = getTheme();
        theme.getClass();
        TypedValue typedValue = new TypedValue();
        // Switches to the theme named by postSplashScreenTheme when the attribute resolves. A zero
        // resource id leaves the current theme in place.
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, typedValue, true)) {
            int resourceId = typedValue.resourceId;
            if (resourceId != 0) setTheme(resourceId);
        }
        // Below API 33 the splash helper watches the decor view's children through a hierarchy
        // listener. From 33 on, no listener is installed here.
        if (Build.VERSION.SDK_INT < 33) {
            View decorView = getWindow().getDecorView();
            decorView.getClass();
            ((ViewGroup) decorView).setOnHierarchyChangeListener((SplashHierarchyListener) splashHelper.hierarchyListener);
        }
        DarkModeCheck statusDarkCheck = new DarkModeCheck(2);
        int lightScrim = EdgeToEdgeConfig.defaultLightScrim;
        int darkScrim = EdgeToEdgeConfig.defaultDarkScrim;
        DarkModeCheck navigationDarkCheck = new DarkModeCheck(2);
        // The status bar gets zero light and dark scrims, while the navigation bar uses the shared
        // default scrims.
        BarStyle statusBarStyle = new BarStyle(0, 0, statusDarkCheck);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationDarkCheck);
        View windowDecor = getWindow().getDecorView();
        windowDecor.getClass();
        // The implementation is picked once by SDK level and cached in a static field, so later
        // activities in the same process reuse it.
        EdgeToEdgeImpl impl = EdgeToEdgeConfig.impl;
        if (impl == null) {
            impl = Build.VERSION.SDK_INT >= 35 ? new EdgeToEdgeImpl35() : new EdgeToEdgeImpl();
            EdgeToEdgeConfig.impl = impl;
        }
        DispatchRunnable applyRunnable = new DispatchRunnable(impl, statusBarStyle, navigationBarStyle, this, windowDecor, 2);
        ViewGroup viewGroup = (ViewGroup) windowDecor;
        // Add the hidden insets view only if the decor view does not carry one yet.
        int index = 0;
        while (true) {
            if (index >= viewGroup.getChildCount()) {
                Context context = viewGroup.getContext();
                InsetsHostView hostView = new InsetsHostView(applyRunnable, context);
                hostView.setTag(impl);
                hostView.setVisibility(View.GONE);
                hostView.setWillNotDraw(true);
                viewGroup.addView(hostView);
                break;
            }
            View childAt = viewGroup.getChildAt(index);
            if (childAt == null) throw new IndexOutOfBoundsException();
            int next = index + 1;
            Object tag = childAt.getTag();
            EdgeToEdgeMarker marker = tag instanceof EdgeToEdgeMarker ? (EdgeToEdgeMarker) tag : null;
            if (marker != null) {
                break;
            } else {
                index = next;
            }
        }
        // Bar styles are applied right away instead of waiting for the host view, then the
        // implementation adjusts the window. Both happen before super.onCreate.
        applyRunnable.run();
        Window window = getWindow();
        window.getClass();
        impl.adjustWindow(window);
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        this.appContainer = new AppContainer(Objects.requireNonNull(applicationContext));
        Intent intent = getIntent();
        intent.getClass();
        // launchUri becomes null for any launch that is not a VIEW of a file or content URI.
        Uri u = getIntentUri(intent);
        launchUri.setValue(u);
        // Read here and again on every resume.
        boolean isExternalStorageManager = Environment.isExternalStorageManager();
        hasAllFilesAccess.setValue(isExternalStorageManager);
        LifecycleHolder lifecycle = this.lifecycleHolder;
        lifecycle.getClass();
        ScopeSlot slot = lifecycle.scopeSlot;
        LifecycleScope scope;
        // Create the lifecycle scope once; another thread may store it first.
        outer:
        while (true) {
            scope = (LifecycleScope) ((AtomicReference) slot.ref).get();
            if (scope != null) {
                break;
            }
            ParentJob job = Jobs.supervisor();
            MergedContext context = CoroutineContexts.plus(job, MainDispatchers.main.immediate);
            scope = new LifecycleScope(lifecycle, context);
            AtomicReference ref = (AtomicReference) slot.ref;
            do {
                if (ref.compareAndSet(null, scope)) {
                    // Only the thread whose compareAndSet stored the scope launches the
                    // registration task, so it runs once per holder. A thread that loses the race
                    // leaves the inner loop and reads the stored scope on the next outer pass.
                    Launcher.launch(scope, MainDispatchers.main.immediate, null, new ScopeRegisterTask(scope, null, 3), 2);
                    break outer;
                }
            } while (ref.get() == null);
        }
        // Runs against whichever scope was found or created above.
        Launcher.launch(scope, null, null, new OwnerTask(this, null, 8), 3);
        ContentLambda contentBody = new ContentLambda(13, this);
        ComposableBlock content = new ComposableBlock(1198796118, contentBody, true);
        // If the content frame already holds a ComposeHostView as its first child, only that
        // view's content is replaced. The view-tree owner setup below is then skipped.
        View firstChild = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existing = null;
        if (firstChild instanceof ComposeHostView) {
            existing = (ComposeHostView) firstChild;
        }
        if (existing != null) {
            existing.setParentCompositionContext(null);
            existing.setContent(content);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View hostDecor = getWindow().getDecorView();
        // Registers this activity on the decor view as lifecycle, view-model store and saved-state
        // owner before setContentView attaches the host view. Any owner already found on the decor
        // view is kept.
        if (LifecycleOwnerLookup.find(hostDecor) == null) hostDecor.setTag(R.id.view_tree_lifecycle_owner, this);
        if (ViewModelOwnerLookup.find(hostDecor) == null) hostDecor.setTag(R.id.view_tree_view_model_store_owner, this);
        if (SavedStateOwnerLookup.find(hostDecor) == null) hostDecor.setTag(R.id.view_tree_saved_state_registry_owner, this);
        setContentView(composeView, ComposeDefaults.layoutParams);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        intent.getClass();
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent. launchUri is always
        // overwritten, so an intent that is not a file or content VIEW clears it to null.
        setIntent(intent);
        Uri u = getIntentUri(intent);
        launchUri.setValue(u);
    }

    @Override
    public final void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        newConfig.getClass();
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // Copies the system's picture-in-picture flag into state after the superclass has handled
        // the change.
        inPictureInPicture.setValue(isInPictureInPictureMode);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // All-files access can change while the activity is paused, for example in system
        // settings, so it is re-read on every resume.
        boolean isExternalStorageManager = Environment.isExternalStorageManager();
        hasAllFilesAccess.setValue(isExternalStorageManager);
    }
}
