package unnamed;

import android.view.View;

/**
 * kind 0 selects "all ratings"; any other kind selects the one-star rating.
 */
public final class RatingSheetCheckListener implements View.OnClickListener {
    public final RatingFilterBottomSheet owner;
    public final int kind;

    public RatingSheetCheckListener(RatingFilterBottomSheet owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.owner.selectedRating = this.kind == 0 ? "all" : "1";
        this.owner.updateRatingCheckboxes();
    }
}
