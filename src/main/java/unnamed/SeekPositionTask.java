package unnamed;

/** Work after seekTo: PositionTask kind 2, which saves the position. */
final class SeekPositionTask extends PositionTask {
    SeekPositionTask(PlayerViewModel viewModel, MediaFile item, long position, Continuation c) {
        super(viewModel, item, c, 2);
        this.position = position;
    }
}
