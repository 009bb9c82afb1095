package unnamed;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_room_type_occupancy (a room type's row of the occupancy screen): its title, the
 * occupancy totals with their pie chart (layout_total_occupancy) and the value text, which also
 * toggles the totals (read as toggleText by the click dispatchers).
 */
public final class ItemRoomTypeOccupancyBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleTV;
    public final OccupancyTotals totalOccupancyView;
    public final TextView valueTV;
    public final TextView toggleText;

    public ItemRoomTypeOccupancyBinding(ConstraintLayout root, TextView titleTV, OccupancyTotals totalOccupancyView, TextView valueTV) {
        this.root = root;
        this.titleTV = titleTV;
        this.totalOccupancyView = totalOccupancyView;
        this.valueTV = valueTV;
        this.toggleText = valueTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
