/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The members who reacted, one tab per emoji. */
public class EmojiReactionUserListView extends FrameLayout {
    public EmojiReactionUserListView(Context context) { this(context, null); }

    public EmojiReactionUserListView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public EmojiReactionUserListView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
