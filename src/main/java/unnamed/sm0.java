package unnamed;

/** Work after seekTo: x22 kind 2, which saves the position. */
final class sm0 extends x22 {
    sm0(PlayerViewModel viewModel, MediaFile item, long position, Continuation c) {
        super(viewModel, item, c, 2);
        this.position = position;
    }
}
