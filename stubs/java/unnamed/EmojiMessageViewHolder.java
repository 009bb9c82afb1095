package unnamed;

import com.sendbird.uikit.internal.ui.reactions.EmojiReactionView;

/**
 * Stand-in for the chat UI kit's view holder of the "more emojis" item at the end of a message's
 * reaction list, which is not served: it shows the add-reaction sign and has no reaction to bind.
 */
public final class EmojiMessageViewHolder extends ViewHolderBase<Reaction> {
    public final EmojiReactionView view;

    public EmojiMessageViewHolder(EmojiReactionView view) {
        super(view);
        this.view = view;
        view.setText("+");
    }

    @Override
    public void bind(Reaction item) {
    }
}
