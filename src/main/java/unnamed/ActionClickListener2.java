package unnamed;

import android.view.View;

import com.belmelio.redpartner.data.model.request.BookingMenuFilter;

/**
 * Clicks of BookingMenuFilterFragment: action 0 (the close button) closes the sheet; any other
 * action (the "all room types" box) selects every room type again.
 */
public final class ActionClickListener2 implements View.OnClickListener {
    public final BookingMenuFilterFragment owner;
    public final int action;

    public ActionClickListener2(BookingMenuFilterFragment owner, int action) {
        this.owner = owner;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 0) {
            owner.dismiss();
            return;
        }
        CheckboxAdapter roomTypeAdapter = owner.roomTypeAdapter;
        // Without room types there is nothing to select.
        if (roomTypeAdapter != null) {
            // An empty selection stands for all room types, so the box is ticked to match.
            roomTypeAdapter.selectedItems.clear();
            roomTypeAdapter.notifyDataSetChanged();
            owner.getBinding().thirdCheckBox.setChecked(true);
            BookingMenuFilter filter = owner.selectedFilter;
            if (filter != null) {
                filter.setAllRoomTypeSelected(true);
            }
            owner.updateApplyButtonText();
        }
    }
}
