package unnamed;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load states of the data screen's bookings list: the no-data text replaces the list when the
 * first load is done, paging has reached its end and nothing came back; the pull-to-refresh
 * spinner runs while the list refreshes.
 */
public final class DataBookingsLoadStateHandler implements Function1<CombinedLoadStates, Unit> {
    public final DataBookingsFragment fragment;

    public DataBookingsLoadStateHandler(DataBookingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadState) {
        DataBookingsBinding binding = fragment.binding;
        if (binding == null) {
            return Unit.INSTANCE;
        }
        boolean empty = loadState.getRefresh() instanceof LoadState.NotLoading
                && loadState.getAppend().getEndOfPaginationReached()
                && fragment.bookingsAdapter != null && fragment.bookingsAdapter.getItemCount() < 1;
        binding.bookingsRecyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.swipeRefreshLayout.setRefreshing(loadState.getRefresh() instanceof LoadState.Loading);
        return Unit.INSTANCE;
    }
}
