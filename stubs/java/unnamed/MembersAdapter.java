/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the adapter of its member list. */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A channel's members, one row each: the nickname (or id); a click, a long click or a click on
 * the row's action goes to the listener set for it with the row's member.
 */
public class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<MemberAdapterCallback> items = new ArrayList<>();
    public MemberListParams params = new MemberListParams();
    public ItemClickListener<MemberAdapterCallback> itemClickListener;
    public ItemClickListener<MemberAdapterCallback> itemLongClickListener;
    public ItemClickListener<MemberAdapterCallback> actionClickListener;

    /** Shows these members. */
    public void setItems(List<User2> users) {
        items.clear();
        if (users != null) {
            for (User2 user : users) {
                items.add(new MemberAdapterCallback(user));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        row.setPadding(48, 36, 48, 36);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MemberAdapterCallback item = items.get(position);
        String nickname = item.user.getNickname();
        ((TextView) holder.itemView).setText(nickname == null || nickname.isEmpty() ? item.user.getUserId() : nickname);
        holder.itemView.setOnClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION && itemClickListener != null) {
                itemClickListener.onItemClick(view, at, items.get(at));
            }
        });
        holder.itemView.setOnLongClickListener(view -> {
            int at = holder.getBindingAdapterPosition();
            if (at == RecyclerView.NO_POSITION || itemLongClickListener == null) {
                return false;
            }
            itemLongClickListener.onItemClick(view, at, items.get(at));
            return true;
        });
    }

    /** A member row's item: the member. */
    public static class MemberAdapterCallback {
        public final User2 user;

        public MemberAdapterCallback(User2 user) {
            this.user = user;
        }
    }
}
