// Stand-in for Compose's ComposableLambda: a composable body under a group key.
package unnamed;

public final class ComposableBlock implements Function2 {
    final int key;
    private final Function2 body;

    public ComposableBlock(int key, Object body, boolean tracked) {
        this.key = key;
        this.body = (Function2) body;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return body.invoke(composer, changed);
    }
}
