/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A text message in an open channel. */
public class OpenChannelUserMessageView extends FrameLayout {
    public OpenChannelUserMessageView(Context context) { this(context, null); }

    public OpenChannelUserMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OpenChannelUserMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
