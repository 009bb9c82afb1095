/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A video file message sent by the user. */
public class MyVideoFileMessageView extends FrameLayout {
    public MyVideoFileMessageView(Context context) { this(context, null); }

    public MyVideoFileMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MyVideoFileMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
