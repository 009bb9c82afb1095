/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An emoji with the number of members who reacted with it. */
public class EmojiReactionCountView extends FrameLayout {
    public EmojiReactionCountView(Context context) { this(context, null); }

    public EmojiReactionCountView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public EmojiReactionCountView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
