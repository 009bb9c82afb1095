/*
 * Click listener for one adapter row that forwards the click, the row's tag and its current item
 * to the adapter's item listener.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ItemClickListener5 implements View.OnClickListener {
    public final ItemAdapter adapter;
    public final ItemViewHolder2 holder;
    public final String tag;

    @Override
    public final void onClick(View view) {
        ItemAdapter itemAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        String tagValue = this.tag;
        Objects.requireNonNull(itemAdapter);
        int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
        if (bindingAdapterPosition != -1) {
            ItemClickHandler<BaseMessage> handler = itemAdapter.listener;
            if (handler != null) {
                handler.onItemClick(view, tagValue, bindingAdapterPosition, itemAdapter.getItem(bindingAdapterPosition));
            }
        }
    }

    public ItemClickListener5(ItemAdapter itemAdapter, ItemViewHolder2 itemViewHolder, String tagValue) {
        this.adapter = itemAdapter;
        this.holder = itemViewHolder;
        this.tag = tagValue;
    }
}
