/*
 * Wraps a binding's root view as a RecyclerView row and keeps the binding alongside it, together
 * with two label strings that are both checked for null when the holder is built.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class BookingsViewHolder extends RecyclerView.ViewHolder {
   public final SourceTypeItemBinding binding;
   public final String bookingsLabel;
   public final String fromLastMonthLabel;

   public BookingsViewHolder(SourceTypeItemBinding binding, String lblBookings, String lblFromLastMonth) {
      super(binding.getRoot());
      Intrinsics.requireNonNullParam(lblBookings, "lblBookings");
      Intrinsics.requireNonNullParam(lblFromLastMonth, "lblFromLastMonth");
      this.binding = binding;
      this.bookingsLabel = lblBookings;
      this.fromLastMonthLabel = lblFromLastMonth;
   }
}
