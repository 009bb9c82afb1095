/*
 * One listener class serves two controls of the rating sheet, told apart by kind.
 */
package unnamed;

import android.view.View;

/**
 * kind 0 closes the rating sheet; any other kind selects the two-star rating.
 */
public final class RatingSheetClickListener implements View.OnClickListener {
    public final RatingFilterBottomSheet owner;
    public final int kind;

    public RatingSheetClickListener(RatingFilterBottomSheet owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.owner.dismiss();
            return;
        }
        // The rating is set before updateRatingCheckboxes runs, so the sheet redraws its boxes
        // from the new value.
        this.owner.selectedRating = "2";
        this.owner.updateRatingCheckboxes();
    }
}
