/*
 * Paging load-state callback for the bookings fragment that switches between the booking list and
 * the no-data view. When the refresh has finished, the end of pagination has been reached and the
 * adapter holds no items, it hides the list and shows the empty view. Otherwise, once the source
 * refresh is no longer loading, it shows the list and hides the empty view. While the source
 * refresh is still loading, visibility is left as it is. The fragment's bookingsAdapter and
 * binding are read on every call, so both must be set before the first load state arrives, or
 * throwUninitialized raises an error.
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

public final class BookingsEmptyStateHandler extends Lambda implements Function1 {
    public final BookingsFragment fragment;

    @Override
    public Object invoke(Object value) {
        CombinedLoadStates loadState = (CombinedLoadStates) value;
        Intrinsics.requireNonNullParam(loadState, "loadState");
        BookingListAdapter it;
        EmptyStateBinding binding;
        RecyclerView recyclerView;
        // The empty state needs both conditions: the combined refresh must be idle and appending
        // must have no more pages. This way, a list that is empty only because more pages are
        // coming is not reported as empty.
        if (loadState.getRefresh() instanceof LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
            it = this.fragment.bookingsAdapter;
            if (it == null) {
                Intrinsics.throwUninitialized("bookingsAdapter");
            }

            // This is true only when the adapter has zero items. The early return keeps the later
            // branch from showing the list again.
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
                return Unit.INSTANCE;
            }
        }

        // This test uses the source refresh state, not the combined one. When the data is loaded
        // but not empty, or when any non-loading state fails the empty test above, it restores the
        // list and hides the no-data view.
        if (!(loadState.getSource().getRefresh() instanceof LoadState.Loading)) {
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
     * The 1 passed to Lambda declares that this function takes one argument, matching Function1.
     */
    public BookingsEmptyStateHandler(BookingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
