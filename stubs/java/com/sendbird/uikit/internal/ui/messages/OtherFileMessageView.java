/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A file message sent by another member. */
public class OtherFileMessageView extends FrameLayout {
    public OtherFileMessageView(Context context) { this(context, null); }

    public OtherFileMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OtherFileMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
