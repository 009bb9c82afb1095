/*
 * Long-click handler for one list row. At click time it reads the holder's current adapter
 * position and passes the view, the stored key, that position and the adapter's item there to the
 * adapter's long-click listener. The event counts as consumed whenever the holder is bound, even
 * if no listener is set.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

final public class ItemLongClickListener implements View.OnLongClickListener {
  public final MessageListAdapter adapter;
  public final ItemViewHolder2 viewHolder;
  public final String itemKey;

  @Override
  final public boolean onLongClick(View view) {
    MessageListAdapter adapter = this.adapter;
    RecyclerView.ViewHolder holder = this.viewHolder;
    String key = this.itemKey;
    Objects.requireNonNull(adapter);
    // The position is read at click time, not bind time, so a row that moved since binding still
    // maps to its current item.
    int bindingAdapterPosition = holder.getBindingAdapterPosition();
    boolean handled;
    // Only report the long click while the holder is still bound to a position.
    if (bindingAdapterPosition != -1) {
      OnItemLongClickListener<MessageItem> listener = adapter.longClickListener;
      if (listener != null) {
        listener.onItemLongClick(view, key, bindingAdapterPosition, adapter.getItemAt(bindingAdapterPosition));
      }
      handled = true;
    } else {
      handled = false;
    }
    return handled;
  }

  public ItemLongClickListener(MessageListAdapter adapter, ItemViewHolder2 viewHolder, String itemKey) {
    this.adapter = adapter;
    this.viewHolder = viewHolder;
    this.itemKey = itemKey;
  }
}
