/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Shows a sent message's state (sending, sent, delivered, read) as an icon. */
public class MyMessageStatusView extends FrameLayout {
    public MyMessageStatusView(Context context) { this(context, null); }

    public MyMessageStatusView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MyMessageStatusView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
