/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A file message in an open channel. */
public class OpenChannelFileMessageView extends FrameLayout {
    public OpenChannelFileMessageView(Context context) { this(context, null); }

    public OpenChannelFileMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OpenChannelFileMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
