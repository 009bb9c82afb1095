package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps the binding so callers can reach the item's views directly.
 */
public final class ConstraintViewHolder extends RecyclerView.ViewHolder {
    public final ItemGuestDetailBinding binding;

    public ConstraintViewHolder(ItemGuestDetailBinding binding) {
        // Every binding variant exposes the same root layout.
        super(binding.root);
        this.binding = binding;
    }
}
