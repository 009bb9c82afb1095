/*
 * Forwards a long press on a list row to the adapter's long-click listener with the pressed view,
 * a fixed tag, the row's position and the item at that position. It consumes the press only when
 * both a position and a listener exist.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class AdapterLongClickListener implements View.OnLongClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder2 viewHolder;
    public final String tag;

    public AdapterLongClickListener(ItemAdapter itemAdapter, ItemViewHolder2 itemViewHolder2, String str) {
        this.adapter = itemAdapter;
        this.viewHolder = itemViewHolder2;
        this.tag = str;
    }

    @Override
    public final boolean onLongClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        String str = this.tag;
        Objects.requireNonNull(itemAdapter);
        // The position is read when the press happens, not kept from bind time, so it reflects
        // inserts and removals above the row since binding.
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition == -1) {
            return false;
        }
        ItemLongClickListener<AdapterItem> itemLongClickListener = itemAdapter.longClickListener;
        if (itemLongClickListener == null) {
            return false;
        }
        itemLongClickListener.onItemLongClick(view, str, bindingAdapterPosition, itemAdapter.getItem(bindingAdapterPosition));
        return true;
    }
}
