/*
 * Paging load-state callback for ReviewActivity that switches between the RecyclerView in
 * binding.titleWrap and the LinearLayout in binding.rightButton and drives the descriptionView
 * refresh spinner. When refresh has finished, appending has reached the end and the adapter has no
 * items, it shows the layout, stops the spinner and returns early. Otherwise a Loading refresh
 * only turns the spinner on, while any other refresh state, Error included, stops it and shows the
 * list. Each adapter and binding read goes back to the activity, which must have set them first.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belmelio.grow.app.ui.dashboard.ReviewActivity;

public final class ReviewLoadStateObserver extends Lambda implements Function1 {

    public final ReviewActivity activity;

    /**
     * super(1) declares the lambda's arity: invoke takes the single CombinedLoadStates argument.
     */
    public ReviewLoadStateObserver(ReviewActivity reviewActivity) {
        super(1);
        this.activity = reviewActivity;
    }

    @Override
    public Object invoke(Object obj) {
        CombinedLoadStates loadState = (CombinedLoadStates) obj;
        Intrinsics.checkNotNullParameter(
                loadState,
                "loadState"
        );
        if (loadState.getRefresh() instanceof LoadState.NotLoading) {
            // All three conditions must hold for the empty display; with any items, or more pages
            // to append, control falls through to the checks below.
            if (loadState.getAppend().getEndOfPaginationReached()) {
                ReviewAdapter2 reviewAdapter = activity.reviewAdapter;
                if (reviewAdapter == null) {
                    // throwUninitializedPropertyAccessException always throws, so the throw null
                    // after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "reviewAdapter"
                    );
                    throw null;
                }
                if (reviewAdapter.getItemCount() < 1) {
                    ScreenBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "binding"
                        );
                        throw null;
                    }
                    // The RecyclerView sits in the field named titleWrap and the other layout in
                    // rightButton, cast here to their view types.
                    RecyclerView recyclerView = (RecyclerView) binding.titleWrap;
                    Intrinsics.checkNotNullExpressionValue(
                            recyclerView,
                            "binding.recyclerView"
                    );
                    // This hides the list and shows the no-data view.
                    recyclerView.setVisibility(
                            View.GONE
                    );
                    ScreenBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException(
                                "binding"
                        );
                        throw null;
                    }
                    LinearLayout linearLayout = (LinearLayout) binding2.rightButton;
                    Intrinsics.checkNotNullExpressionValue(
                            linearLayout,
                            "binding.noDataView"
                    );
                    linearLayout.setVisibility(
                            View.VISIBLE
                    );
                    // The spinner is stopped here because the early return skips the branch below
                    // that would otherwise do it.
                    ScreenBinding binding3 = activity.binding;
                    if (binding3 != null) {
                        binding3.descriptionView.setRefreshing(
                                false
                        );
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException(
                            "binding"
                    );
                    throw null;
                }
            }
        }
        // Reached when the list is not empty or more pages may come; a Loading refresh shows the
        // spinner and leaves visibility as it was.
        if (loadState.getRefresh() instanceof LoadState.Loading) {
            ScreenBinding binding4 = activity.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        "binding"
                );
                throw null;
            }
            binding4.descriptionView.setRefreshing(
                    true
            );
        } else {
            // Any other refresh state, NotLoading or Error, stops the spinner, shows the list and
            // hides the rightButton layout, undoing an earlier empty display.
            ScreenBinding binding5 = activity.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        "binding"
                );
                throw null;
            }
            binding5.descriptionView.setRefreshing(
                    false
            );
            ScreenBinding binding6 = activity.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        "binding"
                );
                throw null;
            }
            RecyclerView recyclerView2 = (RecyclerView) binding6.titleWrap;
            Intrinsics.checkNotNullExpressionValue(
                    recyclerView2,
                    "binding.recyclerView"
            );
            recyclerView2.setVisibility(
                    View.VISIBLE
            );
            ScreenBinding binding7 = activity.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException(
                        "binding"
                );
                throw null;
            }
            LinearLayout linearLayout2 = (LinearLayout) binding7.rightButton;
            Intrinsics.checkNotNullExpressionValue(
                    linearLayout2,
                    "binding.noDataView"
            );
            linearLayout2.setVisibility(
                    View.GONE
            );
        }
        return Unit.INSTANCE;
    }
}
