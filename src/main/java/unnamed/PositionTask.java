/*
 * One task class for saved positions, chosen by kind. Kinds 0 and 2 save the position field; kind
 * 0 never sets it, so it saves 0, which PlaybackRepository turns into removal. Kind 1 looks up the
 * saved position and seeks only when it is above 0. create copies position as well, since
 * SeekPositionTask sets it after the constructor and the copy would otherwise save 0.
 */
package unnamed;

/** Saved position: kind 0 (markEnded) clears it, 1 (playItem) restores it, 2 (SeekPositionTask) saves it. */
class PositionTask extends SuspendLambda {
    PlayerViewModel viewModel;
    MediaFile item;
    int kind;
    long position;

    PositionTask(PlayerViewModel viewModel, MediaFile item, Continuation c, int kind) {
        super(2, c);
        this.viewModel = viewModel;
        this.item = item;
        this.kind = kind;
    }

    /**
     * Kind 1 constructor; note the item comes before the view model here.
     */
    PositionTask(MediaFile item, PlayerViewModel viewModel, Continuation c) {
        this(viewModel, item, c, 1);
    }

    @Override
    public Continuation create(Object receiver, Continuation c) {
        PositionTask task = new PositionTask(viewModel, item, c, kind);
        task.position = position;
        return task;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        PlaybackRepository positions = (PlaybackRepository) viewModel.positionStore.getValue();
        // Any kind other than 1 saves; kind 1 reads the position twice and seeks only when it is
        // above 0, so a file never saved starts from its beginning.
        if (kind != 1) positions.savePosition(item.uri, position);
        else if (positions.getPosition(item.uri) > 0L) viewModel.seekTo(item, positions.getPosition(item.uri));
        return Unit.INSTANCE;
    }
}
