package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the chat UI kit's message search result adapter, which is not served: one row per
 * found message (sender's nickname over the message text); a tap hands the message and its
 * position to refreshListener (the list's item click listener).
 */
public class PagedItemAdapter extends RecyclerView.Adapter<PagedItemAdapter.MessageRow> {
    public final List<BaseMessage> items = new ArrayList<>();
    public OnItemClickListener<BaseMessage> refreshListener;

    @Override
    public MessageRow onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        TextView sender = new TextView(parent.getContext());
        TextView text = new TextView(parent.getContext());
        row.addView(sender);
        row.addView(text);
        return new MessageRow(row, sender, text);
    }

    @Override
    public void onBindViewHolder(MessageRow holder, int position) {
        BaseMessage message = items.get(position);
        User2 sender = message.getSender();
        holder.sender.setText(sender == null ? "" : sender.nickname);
        holder.text.setText(message.getMessage());
        holder.itemView.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (refreshListener != null && at != RecyclerView.NO_POSITION) {
                refreshListener.onItemClick(view, at, items.get(at));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class MessageRow extends RecyclerView.ViewHolder {
        public final TextView sender;
        public final TextView text;

        public MessageRow(View row, TextView sender, TextView text) {
            super(row);
            this.sender = sender;
            this.text = text;
        }
    }

    /** Same message = same id; same content = not updated since (same updatedAt and text). */
    public static final class DiffCallback extends DiffUtil.Callback {
        public final List<BaseMessage> oldItems;
        public final List<BaseMessage> newItems;

        public DiffCallback(List<BaseMessage> oldItems, List<BaseMessage> newItems) {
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
        public boolean areItemsTheSame(int oldPosition, int newPosition) {
            return oldItems.get(oldPosition).getMessageId() == newItems.get(newPosition).getMessageId();
        }

        @Override
        public boolean areContentsTheSame(int oldPosition, int newPosition) {
            BaseMessage before = oldItems.get(oldPosition);
            BaseMessage after = newItems.get(newPosition);
            return before.updatedAt == after.updatedAt && before.getMessage().equals(after.getMessage());
        }
    }
}
