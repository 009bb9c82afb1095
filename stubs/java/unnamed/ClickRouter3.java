package unnamed;

import android.view.View;

/**
 * Stand-in for a click lambda of the chat UI kit, which is not served: kind 6 is the "more
 * emojis" item of a message's reaction list, which tells the list's more-click listener.
 */
public final class ClickRouter3 implements View.OnClickListener {
    public final Object owner;
    public final Object holder;
    public final int kind;

    public ClickRouter3(Object owner, Object holder, int kind) {
        this.owner = owner;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EmojiReactionListAdapter adapter = (EmojiReactionListAdapter) owner;
        Intrinsics.requireNonNullParam(adapter, "this$0");
        if (adapter.onClickListener != null) {
            adapter.onClickListener.onClick(view);
        }
    }
}
