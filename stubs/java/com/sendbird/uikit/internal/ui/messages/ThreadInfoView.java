/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The reply count and repliers under a message that has a thread. */
public class ThreadInfoView extends FrameLayout {
    public ThreadInfoView(Context context) { this(context, null); }

    public ThreadInfoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ThreadInfoView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
