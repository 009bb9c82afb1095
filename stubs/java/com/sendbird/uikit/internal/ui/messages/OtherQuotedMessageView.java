/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The quoted parent message above another member's reply. */
public class OtherQuotedMessageView extends FrameLayout {
    public OtherQuotedMessageView(Context context) { this(context, null); }

    public OtherQuotedMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OtherQuotedMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
