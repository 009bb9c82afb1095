package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * Stand-in for the chat UI kit's channel diff callback (com.sendbird.uikit), which is not served:
 * a row is the same channel when the url matches, and unchanged when its snapshot is equal.
 */
public class ChannelDiffCallback extends DiffUtil.Callback {
    private final List<ChannelListAdapter.ChannelItem> oldItems;
    private final List<ChannelListAdapter.ChannelItem> newItems;

    public ChannelDiffCallback(List<ChannelListAdapter.ChannelItem> oldItems, List<ChannelListAdapter.ChannelItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).url.equals(newItems.get(newItemPosition).url);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).equals(newItems.get(newItemPosition));
    }
}
