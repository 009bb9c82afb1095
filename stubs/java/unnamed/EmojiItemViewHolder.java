/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a row of its emoji list. */
package unnamed;

/** An emoji of the reaction list: the emoji view says which reaction it is (its key). */
public class EmojiItemViewHolder extends ViewHolderBase<Emoji> {
    public final ItemImageBinding binding;

    public EmojiItemViewHolder(ItemImageBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }

    @Override
    public void bind(Emoji emoji) {
        binding.content.setContentDescription(emoji.getKey());
        binding.content.setTag(emoji.getUrl());
    }
}
