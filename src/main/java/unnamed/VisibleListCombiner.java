package unnamed;

import java.util.List;

/** Combine body of the visible video (kind 1) or audio (0) list. */
final class VisibleListCombiner implements Function2 {
    PlayerViewModel viewModel;

    VisibleListCombiner(PlayerViewModel viewModel, Continuation c, int kind) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object values, Object completion) {
        Object[] v = (Object[]) values;
        return PlayerViewModel.buildVisibleList(viewModel, (List) v[0], (SortOrder) v[1], (MediaFilter) v[2]);
    }
}
