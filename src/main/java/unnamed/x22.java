package unnamed;

/** Saved position: kind 0 (markEnded) clears it, 1 (playItem) restores it, 2 (sm0) saves it. */
class x22 extends SuspendLambda {
    PlayerViewModel viewModel;
    MediaFile item;
    int kind;
    long position;

    x22(PlayerViewModel viewModel, MediaFile item, Continuation c, int kind) {
        super(2, c);
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    x22(MediaFile item, PlayerViewModel viewModel, Continuation c) {
        this(viewModel, item, c, 1);
    }

    @Override
    public Continuation create(Object receiver, Continuation c) {
        x22 task = new x22(viewModel, item, c, kind);
        task.position = position;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        PlaybackRepository positions = (PlaybackRepository) viewModel.positionStore.getValue();
        if (kind != 1) positions.savePosition(item.uri, position);
        else if (positions.getPosition(item.uri) > 0L) viewModel.seekTo(item, positions.getPosition(item.uri));
        return Unit.INSTANCE;
    }
}
