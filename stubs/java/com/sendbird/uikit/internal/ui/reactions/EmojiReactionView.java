/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * One reaction under a message. The reaction is the chat SDK's; it is shown through its
 * toString() here, so the kit stands apart from the SDK.
 */
public class EmojiReactionView extends TextView {
    public EmojiReactionView(Context context) { this(context, null); }

    public EmojiReactionView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public EmojiReactionView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public void bind(Object reaction) { setText(reaction == null ? "" : reaction.toString()); }
}
