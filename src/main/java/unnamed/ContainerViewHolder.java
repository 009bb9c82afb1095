/*
 * Holds a ContainerBinding for a RecyclerView item, using the binding's root, cast to
 * RelativeLayout, as the item view.
 */
package unnamed;

import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE = 0;

    public final ContainerBinding binding;

    public ContainerViewHolder(ContainerBinding binding) {
        super((RelativeLayout) binding.rootView);
        this.binding = binding;
    }
}
