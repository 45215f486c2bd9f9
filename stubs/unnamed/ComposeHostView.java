// Stand-in for Compose's ComposeView: composes into child views, again when a state read changes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import java.util.HashSet;
import java.util.Set;

public final class ComposeHostView extends FrameLayout {
    private final Set<MutableStateFlow> observed = new HashSet<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Runnable recompose = this::compose;
    private ComposableBlock content;

    public ComposeHostView(Context context) {
        super(context);
    }

    /** The stand-in has one composition per host and no parent. */
    public void setParentCompositionContext(Object parent) {}

    public void setContent(ComposableBlock content) {
        this.content = content;
        compose();
    }

    private void compose() {
        // Unlike Compose, which diffs its tree, each pass drops every child view and rebuilds.
        removeAllViews();
        Set<MutableStateFlow> read = new HashSet<>();
        MutableStateFlow.reads.set(read);
        try {
            content.invoke(new o31(this, content.key), 0);
        } finally {
            MutableStateFlow.reads.remove();
        }
        for (MutableStateFlow state : read) {
            if (observed.add(state)) state.observe(() -> {
                main.removeCallbacks(recompose);
                main.post(recompose);
            });
        }
    }
}
