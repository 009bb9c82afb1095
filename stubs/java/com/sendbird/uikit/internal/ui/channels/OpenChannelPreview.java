/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.channels;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** One open channel in the open channel list. */
public class OpenChannelPreview extends FrameLayout {
    public OpenChannelPreview(Context context) { this(context, null); }

    public OpenChannelPreview(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OpenChannelPreview(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
