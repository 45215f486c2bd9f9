// Stand-in for Compose's pointer-input blocks; only kind 4, a tap handler.
package unnamed;

class IndexedSuspendCallback {
    final PaddedContainerNode owner;

    IndexedSuspendCallback(int kind, PaddedContainerNode owner) {
        this.owner = owner;
    }

    void invoke() {
        Launcher.launch(new TaskScope(MainDispatchers.main), null, null, new BackgroundWorkLambda(owner.action, null, 7), 3);
    }
}
