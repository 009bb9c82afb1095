package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LastMonthViewHolder extends RecyclerView.ViewHolder {

    public final ItemRevenueBinding host;

    public final String lastMonthLabel;

    /**
     * lblFromLastMonth must be non-null. The view returned by the binding's getRoot() becomes the
     * item view.
     */
    public LastMonthViewHolder(ItemRevenueBinding binding, String lblFromLastMonth) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(lblFromLastMonth, "lblFromLastMonth");
        this.host = binding;
        this.lastMonthLabel = lblFromLastMonth;
    }
}
