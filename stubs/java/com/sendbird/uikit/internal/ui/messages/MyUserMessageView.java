/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.MyUserMessageBinding;

/** A text message sent by the user (the kit's sb_view_my_user_message_component). */
public class MyUserMessageView extends FrameLayout {
    private final MyUserMessageBinding binding;

    public MyUserMessageView(Context context) { this(context, null); }

    public MyUserMessageView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MyUserMessageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = MyUserMessageBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public MyUserMessageBinding getBinding() { return binding; }
}
