/*
 * RecyclerView holder that keeps an item's image binding and uses the binding's root, cast to
 * ConstraintLayout, as its item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemImageBinding binding;

    public ConstraintItemViewHolder(ItemImageBinding itemImageBinding) {
        // Both branches give the same root, so viewType does not change the item view.
        super(itemImageBinding.viewType == 2 ? (ConstraintLayout) itemImageBinding.root : (ConstraintLayout) itemImageBinding.root);
        this.binding = itemImageBinding;
    }
}
