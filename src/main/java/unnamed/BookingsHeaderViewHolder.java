/*
 * Holds a header row's binding, whose root is the item view, together with the bookings and
 * from-last-month label strings supplied by the creator.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BookingsHeaderViewHolder extends RecyclerView.ViewHolder {
    public final SourceTypeItemBinding binding;
    public final String bookingsLabel;
    public final String fromLastMonthLabel;

    public BookingsHeaderViewHolder(SourceTypeItemBinding sourceTypeItemBinding, String lblBookings, String lblFromLastMonth) {
        super(sourceTypeItemBinding.getRoot());
        // Both labels are checked before any field is set; a null binding already fails at getRoot
        // above.
        Intrinsics.requireNonNullParam(lblBookings, "lblBookings");
        Intrinsics.requireNonNullParam(lblFromLastMonth, "lblFromLastMonth");
        this.binding = sourceTypeItemBinding;
        this.bookingsLabel = lblBookings;
        this.fromLastMonthLabel = lblFromLastMonth;
    }
}
