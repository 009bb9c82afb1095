/*
 * Adapts two ItemSource lists to DiffUtil.Callback. Each comparison fetches both items by position
 * and returns early on reference identity, consulting the supplied ItemCallback only for distinct
 * objects. The sizes come from the constructor, not from the sources, so they must match what
 * getItem can serve: DiffUtil asks for positions 0 to size minus 1.
 */
package unnamed;

import androidx.recyclerview.widget.DiffUtil;

public final class ListDiffCallback extends DiffUtil.Callback {

    public final ItemSource<Object> oldList;
    public final int oldListSize;
    public final ItemSource<Object> newList;
    public final int newListSize;
    public final DiffUtil.ItemCallback<Object> itemCallback;

    public ListDiffCallback(ItemSource<Object> oldList,
                            ItemSource<Object> newList,
                            DiffUtil.ItemCallback<Object> itemCallback,
                            int oldListSize,
                            int newListSize) {
        this.oldList = oldList;
        this.newList = newList;
        this.itemCallback = itemCallback;
        this.oldListSize = oldListSize;
        this.newListSize = newListSize;
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldItem = oldList.getItem(oldItemPosition);
        final Object newItem = newList.getItem(newItemPosition);
        return oldItem == newItem || itemCallback.areItemsTheSame(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        final Object oldItem = oldList.getItem(oldItemPosition);
        final Object newItem = newList.getItem(newItemPosition);
        return oldItem == newItem || itemCallback.areContentsTheSame(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        final Object oldItem = oldList.getItem(oldItemPosition);
        final Object newItem = newList.getItem(newItemPosition);
        // For the same object the payload is Boolean.TRUE; otherwise the item callback decides,
        // and it may return null.
        return oldItem == newItem ? Boolean.TRUE : itemCallback.getChangePayload(oldItem, newItem);
    }

    @Override
    public int getNewListSize() {
        return newListSize;
    }

    @Override
    public int getOldListSize() {
        return oldListSize;
    }
}
