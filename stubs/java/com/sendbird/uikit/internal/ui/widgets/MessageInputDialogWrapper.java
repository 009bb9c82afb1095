/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the message composer while it is shown in a dialog above the keyboard. */
public class MessageInputDialogWrapper extends FrameLayout {
    public MessageInputDialogWrapper(Context context) { this(context, null); }

    public MessageInputDialogWrapper(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MessageInputDialogWrapper(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
