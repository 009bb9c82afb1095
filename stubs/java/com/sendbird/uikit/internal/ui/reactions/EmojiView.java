/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.reactions;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One emoji of the emoji picker. */
public class EmojiView extends FrameLayout {
    public EmojiView(Context context) { this(context, null); }

    public EmojiView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public EmojiView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
