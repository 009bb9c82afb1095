package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the completed bookings list: the week, its booking count and the change against the
 * previous one.
 */
public final class CompletedViewHolder extends RecyclerView.ViewHolder {
    public final SourceTypeItemBinding binding;
    public final String bookingsLabel;
    public final String fromLastMonthLabel;

    public CompletedViewHolder(SourceTypeItemBinding binding, String lblBookings, String lblFromLastMonth) {
        super(binding.getRoot());
        this.binding = binding;
        this.bookingsLabel = lblBookings;
        this.fromLastMonthLabel = lblFromLastMonth;
    }
}
