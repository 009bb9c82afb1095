/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The parent message shown above a thread. */
public class ParentMessageInfoView extends FrameLayout {
    public ParentMessageInfoView(Context context) { this(context, null); }

    public ParentMessageInfoView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ParentMessageInfoView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
