package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Stand-in for the chat UI kit's group channel list adapter (com.sendbird.uikit.activities.adapter),
 * which is not served: one row per channel (name and last message), with a snapshot per row that
 * list updates are diffed against; a click on a row goes to listener.
 */
public class ChannelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The channels shown, in order. */
    public final List<GroupChannel> channels = new ArrayList<>();
    /** The snapshot of each shown channel, as of the last update. */
    public List<ChannelItem> items = new ArrayList<>();
    /** Told the row, its position and the channel when a row is clicked; null when none. */
    public com.sendbird.uikit.interfaces.OnItemClickListener<GroupChannel> listener;

    /** The channel shown at position. */
    public GroupChannel getItem(int position) {
        return channels.get(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        RecyclerView.ViewHolder holder = new ChannelHolder(row, this);
        row.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemClick(v, position, getItem(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GroupChannel channel = channels.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(channel.name);
        ((TextView) row.getChildAt(1)).setText(channel.lastMessage == null ? "" : channel.lastMessage.getMessage());
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    /** A channel row, which knows its adapter (outer) to report clicks to. */
    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final ChannelListAdapter outer;

        public ChannelHolder(LinearLayout row, ChannelListAdapter outer) {
            super(row);
            this.outer = outer;
        }
    }

    /** The values of a channel row, copied when the list is updated. */
    public static final class ChannelItem {
        public final String url;
        public final String name;
        public final String lastMessage;
        public final int unreadMessageCount;
        public final int memberCount;

        public ChannelItem(GroupChannel channel) {
            this.url = channel.url;
            this.name = channel.name;
            this.lastMessage = channel.lastMessage == null ? "" : channel.lastMessage.getMessage();
            this.unreadMessageCount = channel.unreadMessageCount;
            this.memberCount = channel.memberCount;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ChannelItem)) return false;
            ChannelItem item = (ChannelItem) other;
            return unreadMessageCount == item.unreadMessageCount && memberCount == item.memberCount
                    && Objects.equals(url, item.url) && Objects.equals(name, item.name)
                    && Objects.equals(lastMessage, item.lastMessage);
        }

        @Override
        public int hashCode() {
            return Objects.hash(url, name, lastMessage, unreadMessageCount, memberCount);
        }
    }
}
