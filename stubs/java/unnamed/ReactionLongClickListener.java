package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for a long-click lambda of the chat UI kit, which is not served: a long click on a
 * reaction of a message tells the list's long-click listener the reaction's key.
 */
public final class ReactionLongClickListener implements View.OnLongClickListener {
    public final EmojiReactionListAdapter adapter;
    public final RecyclerView.ViewHolder holder;

    public ReactionLongClickListener(EmojiReactionListAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public boolean onLongClick(View view) {
        int position = holder.getBindingAdapterPosition();
        if (position == RecyclerView.NO_POSITION || adapter.clickListener == null) {
            return false;
        }
        Reaction reaction = adapter.getReaction(position);
        adapter.clickListener.onItemLongClick(view, position, reaction != null ? reaction.key : "");
        return true;
    }
}
