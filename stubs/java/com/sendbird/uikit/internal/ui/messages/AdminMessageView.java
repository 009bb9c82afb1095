/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A message from the chat's administrators. */
public class AdminMessageView extends FrameLayout {
    public AdminMessageView(Context context) { this(context, null); }

    public AdminMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public AdminMessageView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
