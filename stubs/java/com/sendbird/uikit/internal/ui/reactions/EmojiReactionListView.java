/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.uikit.interfaces.OnItemClickListener;
import com.sendbird.uikit.interfaces.OnItemLongClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The reactions under a message, one chip per emoji key with its count, and a "more" button.
 * Reactions are the chat SDK's; each is read through toString() here, so the kit stands apart
 * from the SDK (the SDK's Reaction gives its key there).
 */
public class EmojiReactionListView extends LinearLayout {
    private final List<Object> reactions = new ArrayList<>();
    private OnItemClickListener<String> emojiReactionClickListener;
    private OnItemLongClickListener<String> emojiReactionLongClickListener;
    private View.OnClickListener moreButtonClickListener;

    public EmojiReactionListView(Context context) { this(context, null); }

    public EmojiReactionListView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public EmojiReactionListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public void setReactionList(List<?> reactionList) {
        reactions.clear();
        if (reactionList != null) reactions.addAll(reactionList);
        refresh();
    }

    public void setEmojiReactionClickListener(OnItemClickListener<String> listener) { emojiReactionClickListener = listener; }

    public void setEmojiReactionLongClickListener(OnItemLongClickListener<String> listener) { emojiReactionLongClickListener = listener; }

    public void setMoreButtonClickListener(View.OnClickListener listener) { moreButtonClickListener = listener; refresh(); }

    private void refresh() {
        removeAllViews();
        for (int i = 0; i < reactions.size(); i++) {
            final int position = i;
            final String key = String.valueOf(reactions.get(i));
            TextView chip = new TextView(getContext());
            chip.setText(key);
            chip.setOnClickListener(v -> {
                if (emojiReactionClickListener != null) emojiReactionClickListener.onItemClick(v, position, key);
            });
            chip.setOnLongClickListener(v -> {
                if (emojiReactionLongClickListener == null) return false;
                emojiReactionLongClickListener.onItemLongClick(v, position, key);
                return true;
            });
            addView(chip);
        }
        if (moreButtonClickListener != null) {
            TextView more = new TextView(getContext());
            more.setText("+");
            more.setOnClickListener(moreButtonClickListener);
            addView(more);
        }
    }
}
