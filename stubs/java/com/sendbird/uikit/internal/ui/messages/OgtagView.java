/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The link preview (open graph tag) under a message with a link. */
public class OgtagView extends FrameLayout {
    public OgtagView(Context context) { this(context, null); }

    public OgtagView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OgtagView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
