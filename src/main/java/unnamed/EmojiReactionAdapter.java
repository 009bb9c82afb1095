/*
 * Shows a row of emoji reaction cells in a RecyclerView, optionally followed by one extra "add"
 * cell at the end. The constructor indexes the users of each existing reaction by its key. Binding
 * looks up the bound emoji's key in that index and marks the cell selected when the current user
 * is among those users. View type 1 is the trailing add cell and type 0 an emoji cell, and
 * creation and binding branch on these same values. Taps on the add cell go to clickListener, and
 * taps on an emoji cell go to selectionListener with its key. Both listeners are read at click
 * time, so they can be set after binding.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.internal.ui.reactions.EmojiView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class EmojiReactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NonNull
    public final List<Emoji> reactions;
    /**
     * When true, one cell beyond the emoji list is counted, and that last position gets view type
     * 1.
     */
    public final boolean hasAddItem;
    public OnItemClickListener<String> selectionListener;
    @NonNull
    public final Map<String, List<String>> reactionUsers = new HashMap<>();
    public View.OnClickListener clickListener;

    public EmojiReactionAdapter(@NonNull List<Emoji> pinEmojis, List<Reaction> userReactions, boolean hasAddItem) {
        reactions = pinEmojis;
        if (userReactions != null) {
            for (Reaction reaction : userReactions) {
                reactionUsers.put(reaction.key, reaction.getUserIds());
            }
        }
        this.hasAddItem = hasAddItem;
    }

    @Nullable
    public Emoji getReaction(int position) {
        Emoji reaction = null;
        // Positions past the emoji list yield null. For example, with 3 emojis and the add cell,
        // position 3 returns null.
        if (position < reactions.size()) {
            reaction = reactions.get(position);
        }
        return reaction;
    }

    @Override
    public int getItemCount() {
        // For example, 3 emojis with the add cell gives 4 cells, and 3 without it gives 3.
        return hasAddItem ? reactions.size() + 1 : reactions.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasAddItem && position >= reactions.size()) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolderBase viewHolder = (ViewHolderBase)holder;

        Emoji reaction = getReaction(position);

        int itemViewType = getItemViewType(position);
        if (itemViewType == 1) {
            viewHolder.itemView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            });
        } else {
            // The selected state is only changed when some reaction users are known; otherwise the
            // view's selected state is left as it was.
            if (!reactionUsers.isEmpty() && reaction != null) {
                List<String> userIds = reactionUsers.get(reaction.getKey());
                // selected when the current user is among the users of this reaction
                viewHolder.itemView.setSelected(userIds != null && SendbirdChat.getCurrentUser() != null && userIds.contains(SendbirdChat.getCurrentUser().userId));
            }
            // The listener captures the position and the emoji as they were at bind time.
            viewHolder.itemView.setOnClickListener(v -> {
                if (selectionListener != null && reaction != null) {
                    selectionListener.onItemClick(v, position, reaction.getKey());
                }
            });
        }
        // The add cell has no emoji at its position, so it is not bound to one.
        if (reaction != null) {
            viewHolder.bind(reaction);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // The add cell is built in code as an EmojiView styled through the sb_widget_emoji_message
        // attribute, not inflated from a layout.
        if (viewType == 1) {
            Context context = parent.getContext();
            EmojiView emojiView = new EmojiView(context, null, R.attr.sb_widget_emoji_message);
            AddEmojiViewHolder viewHolder = new AddEmojiViewHolder(emojiView);
            return viewHolder;
        }
        // The sb_view_emoji layout's root must be an EmojiView, or the cast below throws
        // ClassCastException.
        View view = inflater.inflate(R.layout.sb_view_emoji, parent, false);
        Objects.requireNonNull(view, "rootView");
        EmojiView emojiView = (EmojiView) view;
        ItemImageBinding emojiViewBinding = new ItemImageBinding(emojiView, emojiView, 5);
        EmojiItemViewHolder holder = new EmojiItemViewHolder(emojiViewBinding);
        return holder;
    }
}
