/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the "add reaction" row of its emoji list. */
package unnamed;

import com.sendbird.uikit.internal.ui.reactions.EmojiView;

/** The last row of a reaction list, which opens the full emoji list; it shows no emoji of its own. */
public class AddEmojiViewHolder extends ViewHolderBase<Emoji> {
    public AddEmojiViewHolder(EmojiView view) {
        super(view);
        view.setContentDescription("+");
    }

    @Override
    public void bind(Emoji emoji) {
    }
}
