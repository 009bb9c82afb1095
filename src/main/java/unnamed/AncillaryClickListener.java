/*
 * Reacts to each paging load-state update for the fragment's list by switching between the list,
 * the empty view and the pull-to-refresh spinner. When loading has finished with nothing left to
 * append and the adapter holds no items, it hides the list, shows the empty view and stops the
 * spinner. Otherwise the spinner follows whether a refresh is loading, and once it is not, the
 * list is shown and the empty view hidden. It reads the fragment's binding and ancillaryAdapter on
 * every call, and either being unset throws, so it must only run after both are assigned.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Kotlin one-argument lambda; invoke receives CombinedLoadStates and returns Unit.
 */
public final class AncillaryClickListener extends Lambda implements Function1 {

    public final AncillaryFragment fragment;

    public AncillaryClickListener(AncillaryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object value) {
        androidx.paging.CombinedLoadStates loadState = (androidx.paging.CombinedLoadStates) value;
        Intrinsics.checkNotNullParameter(loadState, "loadState");
        // Nothing more to load and the adapter is empty: show the empty view
        if (loadState.getSource().getRefresh() instanceof androidx.paging.LoadState.NotLoading && loadState.getAppend().getEndOfPaginationReached()) {
            // An adapter that still has items falls through to the refresh handling below instead
            // of showing the empty view.
            AncillaryAdapter ancillaryAdapter = fragment.ancillaryAdapter;
            if (ancillaryAdapter != null) {
                if (ancillaryAdapter.getItemCount() < 1) {
                    DataFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
                    recyclerView.setVisibility(View.GONE);
                    DataFragmentBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout noDataView = (LinearLayout) binding2.noDataView;
                    Intrinsics.checkNotNullExpressionValue(noDataView, "binding.noDataView");
                    noDataView.setVisibility(View.VISIBLE);
                    DataFragmentBinding binding3 = fragment.binding;
                    if (binding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding3.swipeRefreshLayout).setRefreshing(false);
                    return Unit.INSTANCE;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("ancillaryAdapter");
                throw null;
            }
        }
        // Reached when the end was not hit or the list has items; a refresh in progress only turns
        // the spinner on and leaves visibility unchanged.
        if (loadState.getRefresh() instanceof androidx.paging.LoadState.Loading) {
            DataFragmentBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(true);
        } else {
            // Any other refresh state stops the spinner and shows the list, even when the list is
            // still empty.
            DataFragmentBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((SwipeRefreshLayout) binding.swipeRefreshLayout).setRefreshing(false);
            DataFragmentBinding binding2 = fragment.binding;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) binding2.recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
            recyclerView.setVisibility(View.VISIBLE);
            DataFragmentBinding binding3 = fragment.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            LinearLayout noDataView = (LinearLayout) binding3.noDataView;
            Intrinsics.checkNotNullExpressionValue(noDataView, "binding.noDataView");
            noDataView.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
