/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the base of its message list adapters. */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The rows of a channel's message list, newest first. A click or long click on a part of a row
 * ("Chat", "Profile", ...) goes to listener / longClickListener with the row's message; new lists
 * are set on the adapter's own executor's thread by the list component and shown on the main one.
 */
public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /** The messages shown, newest first. */
    public List<BaseMessage> items = new ArrayList<>();
    /** The channel the messages belong to. */
    public BaseChannel channel;
    /** Told of clicks on a row's parts. */
    public ItemClickHandler<BaseMessage> listener;
    /** Told of long clicks on a row's parts. */
    public OnIdentifiableItemLongClickListener<BaseMessage> longClickListener;
    /** Told when the list was updated (e.g. to keep the scroll position): the list component's buffer. */
    public Object dataListener;
    /** Told of clicks on a message's emoji reactions. */
    public OnEmojiReactionClickListener emojiReactionClickListener;
    /** Told of clicks on a row's secondary items (reactions, mentions). */
    public OnItemClickListener itemListener;
    /** Where new lists are compared with the shown one. */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public BaseMessage getItem(int position) {
        return items.get(position);
    }

    public BaseMessage getItemAt(int position) {
        return getItem(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the channel's messages (newest first). Call on the main thread. */
    public void setItems(BaseChannel channel, List<BaseMessage> messages) {
        this.channel = channel;
        this.items = messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        notifyDataSetChanged();
    }

    public List<BaseMessage> getItems() {
        return Collections.unmodifiableList(items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    /** A row shows the sender's nickname and the message text; a click goes to the listeners as "Chat". */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseMessage message = getItem(position);
        User2 sender = message.getSender();
        String name = sender == null ? "" : sender.getNickname();
        ((TextView) holder.itemView).setText(name == null || name.isEmpty() ? message.getMessage() : name + ": " + message.getMessage());
        holder.itemView.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && listener != null) {
                listener.onItemClick(view, "Chat", at, getItem(at));
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION) {
                return false;
            }
            if (longClickListener != null) {
                longClickListener.onItemLongClick(view, "Chat", at, getItem(at));
            }
            return true;
        });
    }
}
