/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The quoted parent message above one's own reply. */
public class MyQuotedMessageView extends FrameLayout {
    public MyQuotedMessageView(Context context) { this(context, null); }

    public MyQuotedMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MyQuotedMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
