/*
 * Holds a RecyclerView row whose root view is the first view of a ViewPair.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

public final class CardViewHolder2 extends RecyclerView.ViewHolder {
    public final ViewPair binding;

    public CardViewHolder2(ViewPair binding) {
        // The cast fails if the pair's first view is not a MaterialCardView.
        super((MaterialCardView) binding.first);
        this.binding = binding;
    }
}
