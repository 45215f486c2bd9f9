// Stand-in for Compose's Composer: builds a composition's nodes as views in a host view.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;

public final class o31 {
    /** Inserting: all is rebuilt each time, so nodes are new and nothing is skipped. */
    public final boolean S = true;
    /** Compound key hash; the stand-in keeps its block's key. */
    public final long T;
    final Context context;
    private final ArrayList<ViewGroup> nodes = new ArrayList<>();

    o31(ViewGroup host, long key) {
        context = host.getContext();
        nodes.add(host);
        T = key;
    }

    public boolean S(int changed, boolean parametersChanged) {
        return true;
    }

    public so2 l() {
        return new so2();
    }

    public Object j(vn3 local) {
        return local.value;
    }

    /** Opens a node; its view is made by w30.e and placed by w30.c. */
    public void k(z40 factory) {
        nodes.add(null);
    }

    /** Ends a group; true ends the open node too. */
    public void p(boolean node) {
        if (node) nodes.remove(nodes.size() - 1);
    }

    // Groups, reuse and skipping: nothing to do.
    public void a0(int key) {}
    public void e0() {}
    public void o0() {}
    public void V() {}

    void setNode(ViewGroup view) {
        nodes.set(nodes.size() - 1, view);
    }

    void placeNode(u82 modifier) {
        View node = nodes.get(nodes.size() - 1);
        nodes.get(nodes.size() - 2).addView(node, modifier.applyTo(node));
    }

    void add(View view, u82 modifier) {
        nodes.get(nodes.size() - 1).addView(view, (modifier == null ? r82.a : modifier).applyTo(view));
    }
}
