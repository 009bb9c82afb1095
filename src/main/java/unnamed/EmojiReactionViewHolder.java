/*
 * View holder whose item view is the pair's first element as an EmojiReactionView; bind casts each
 * item to Reaction and passes it to the pair's second element.
 */
package unnamed;

import com.sendbird.uikit.internal.ui.reactions.EmojiReactionView;

public final class EmojiReactionViewHolder extends ViewHolderBase {
    public final ViewPair binding;

    public EmojiReactionViewHolder(ViewPair binding) {
        super((EmojiReactionView) binding.first);
        this.binding = binding;
    }

    @Override
    public void bind(Object obj) {
        Reaction item = (Reaction) obj;
        Intrinsics.requireNonNullParam(item, "item");
        ((EmojiReactionView) this.binding.second).bind(item);
    }
}
