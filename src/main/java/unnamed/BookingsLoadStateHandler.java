/*
 * Paging load-state callback for the bookings fragment that drives the swipe-to-refresh spinner as
 * well as switching between the list and the no-data view. When the refresh has finished,
 * pagination has ended and the adapter is empty, it shows the empty view and stops the spinner.
 * Otherwise it shows the spinner while the source refresh is loading. Once the source refresh is
 * no longer loading, it stops the spinner, shows the list and hides the empty view. The fragment's
 * adapter and binding are read afresh on each call and must already be set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.redpartner.ui.fragment.BookingsFragment;

public final class BookingsLoadStateHandler extends Lambda implements Function1 {
    public final BookingsFragment fragment;

    @Override
    public Object invoke(Object value) {
        CombinedLoadStates loadState = (CombinedLoadStates) value;
        Intrinsics.requireNonNullParam(loadState, "loadState");
        BookingListAdapter it;
        EmptyStateBinding binding;
        RecyclerView recyclerView;
        // The refresh must be idle and pagination finished before zero items counts as a truly
        // empty result rather than pages still to come.
        if (loadState.getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
            it = this.fragment.bookingsAdapter;
            if (it == null) {
                Intrinsics.throwUninitialized("bookingsAdapter");
            }

            if (it.getItemCount() < 1) {
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                }

                recyclerView = binding.recyclerView;
                Intrinsics.checkNotNullMessage(recyclerView, "binding.recyclerView");
                recyclerView.setVisibility(View.GONE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                }

                LinearLayout noDataView = binding.noDataView;
                Intrinsics.checkNotNullMessage(noDataView, "binding.noDataView");
                noDataView.setVisibility(View.VISIBLE);
                binding = this.fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitialized("binding");
                }

                // The spinner is stopped here as well, because this path returns before the
                // loading check below.
                binding.swipeRefresh.setRefreshing(false);
                return Unit.INSTANCE;
            }
        }

        // This test uses the source refresh state rather than the combined refresh. Visibility is
        // not changed while loading, so whatever the list or the empty view showed stays on screen
        // under the spinner.
        if (loadState.getSource().getRefresh() instanceof LoadState.Loading) {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
            }

            binding.swipeRefresh.setRefreshing(true);
        } else {
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
            }

            binding.swipeRefresh.setRefreshing(false);
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
            }

            recyclerView = binding.recyclerView;
            Intrinsics.checkNotNullMessage(recyclerView, "binding.recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
            binding = this.fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitialized("binding");
            }

            LinearLayout noDataView = binding.noDataView;
            Intrinsics.checkNotNullMessage(noDataView, "binding.noDataView");
            noDataView.setVisibility(View.GONE);
        }

        return Unit.INSTANCE;
    }

    /**
     * The arity of 1 passed to Lambda matches the single load-state argument of invoke.
     */
    public BookingsLoadStateHandler(BookingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
