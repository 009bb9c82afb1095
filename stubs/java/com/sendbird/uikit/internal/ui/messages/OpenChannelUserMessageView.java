/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A text message in an open channel. */
public class OpenChannelUserMessageView extends FrameLayout {
    public OpenChannelUserMessageView(Context context) { this(context, null); }

    public OpenChannelUserMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public OpenChannelUserMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = new Binding(new FrameLayout(context));
        addView(binding.contentPanel, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private final Binding binding;

    public Binding getBinding() { return binding; }

    /** The views of the message component: the panel that holds the message and takes its clicks. */
    public static final class Binding {
        public final FrameLayout contentPanel;

        Binding(FrameLayout contentPanel) { this.contentPanel = contentPanel; }
    }
}
