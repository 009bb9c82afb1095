/*
 * Shows message reactions in a RecyclerView: positions before the end of reactions are reaction
 * items (view type 0), and one trailing position may hold an extra item (type 1). getItemCount
 * decides whether that extra item exists, while getItemViewType and getReaction both key off
 * reactions.size(). onBindViewHolder wires click handlers that are given the adapter and the
 * holder.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.reactions.EmojiReactionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EmojiReactionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Reaction> reactions = new ArrayList<>();
    public boolean hasMore = true;
    public OnItemClickListener<String> itemClickListener;
    public com.sendbird.uikit.interfaces.OnItemLongClickListener<String> clickListener;
    public View.OnClickListener onClickListener;
    public boolean clickable = true;
    public boolean longClickable = true;

    @Override
    public int getItemViewType(int position) {
        if (position >= reactions.size()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // The extra item appears only while hasMore is true and there are fewer reactions than
        // EmojiManager's emojis: 3 reactions of 10 emojis gives 4 items, and 10 of 10 gives 10.
        if (reactions.size() >= com.sendbird.uikit.model.EmojiManager.getInstance().getAllEmojis().size()) {
            return reactions.size();
        } else {
            return reactions.size() + (hasMore ? 1 : 0);
        }
    }

    /**
     * Returns null for the trailing position instead of throwing from the list.
     */
    public Reaction getReaction(int position) {
        if (position >= reactions.size()) {
            return null;
        } else {
            return reactions.get(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolderBase holder;
        if (viewType == 0) {
            // The layout's root must be an EmojiReactionView, or the cast throws; ViewPair is
            // given that same view twice.
            View rootView = inflater.inflate(R.layout.sb_view_emoji_reaction, parent, false);
            Objects.requireNonNull(rootView, "rootView");
            EmojiReactionView view = (EmojiReactionView) rootView;
            holder = new EmojiReactionViewHolder(new ViewPair(view, view));
        } else {
            Context context = parent.getContext();
            Intrinsics.requireNonNullParam(context, "context");
            EmojiReactionView view = new EmojiReactionView(context, null, R.attr.sb_widget_emoji_message);
            holder = new EmojiMessageViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderBase viewHolder = (ViewHolderBase) holder;
        // The extra item only gets a click listener; nothing is bound to it.
        if (getItemViewType(position) == 1) {
            viewHolder.itemView.setOnClickListener(new ClickRouter3(this, viewHolder, 6));
        } else {
            Reaction reaction = getReaction(position);
            if (reaction != null) {
                List<String> list = reaction.getUserIds();
                // The item is selected when the current user's id is among the reaction's user
                // ids; with no current user it stays unselected.
                viewHolder.itemView.setSelected(SendbirdChat.getCurrentUser() != null && list.contains(SendbirdChat.getCurrentUser().userId));
            }

            Analytics.traceFormat("++ isClickable = %s, longClickable=%s", this.clickable, this.longClickable);
            // Listeners are set or cleared on every bind because holders are recycled; without
            // clearing, a reused view would keep an earlier item's handler.
            if (clickable) {
                viewHolder.itemView.setOnClickListener(new ClickHandler(this, viewHolder, 3));
            } else {
                viewHolder.itemView.setOnClickListener(null);
            }

            if (longClickable) {
                viewHolder.itemView.setOnLongClickListener(new ReactionLongClickListener(this, viewHolder));
            } else {
                viewHolder.itemView.setOnLongClickListener(null);
            }

            if (reaction != null) {
                viewHolder.bind(reaction);
            }
        }
    }
}
