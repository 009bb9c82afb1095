/*
 * Click listener for a rating filter bottom sheet whose behaviour depends on kind. Kind 0 selects
 * the five-star rating and redraws the checkboxes. Any other kind reports the current selection to
 * the static listener and then applies the filter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ClickHandler3 implements View.OnClickListener {
    public final RatingFilterBottomSheet owner;
    public final int kind;

    public ClickHandler3(RatingFilterBottomSheet owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RatingFilterBottomSheet bottomSheet = this.owner;
                RatingListener listener = RatingFilterBottomSheet.logger;
                Intrinsics.checkNotNullParameter(bottomSheet, "this$0");
                bottomSheet.selectedRating = "5";
                bottomSheet.updateRatingCheckboxes();
                return;
            default:
                RatingFilterBottomSheet bottomSheet2 = this.owner;
                RatingListener listener2 = RatingFilterBottomSheet.logger;
                Intrinsics.checkNotNullParameter(bottomSheet2, "this$0");
                RatingListener listener3 = RatingFilterBottomSheet.logger;
                // The listener is static and may be unset, in which case only the filter is
                // applied. A null selection is sent as an empty string, so the callback never
                // receives null.
                if (listener3 != null) {
                    String rating = bottomSheet2.selectedRating;
                    listener3.onRatingSelected(rating != null ? rating : "");
                }
                bottomSheet2.applyFilter();
                return;
        }
    }
}
