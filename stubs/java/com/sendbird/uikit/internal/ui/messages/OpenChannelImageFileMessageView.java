/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** An image file message in an open channel. */
public class OpenChannelImageFileMessageView extends FrameLayout {
    public OpenChannelImageFileMessageView(Context context) { this(context, null); }

    public OpenChannelImageFileMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OpenChannelImageFileMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
