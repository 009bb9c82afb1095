/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.ChannelPushSettingBinding;

/**
 * A channel's push notification setting (the kit's sb_view_channel_push_setting): a switch, and
 * below it the choice between all messages and mentions only.
 */
public class ChannelPushSettingView extends FrameLayout {
    public final ChannelPushSettingBinding binding;
    private OnClickListener switchClickListener;
    private OnClickListener optionAllClickListener;
    private OnClickListener mentionsOnlyClickListener;

    public ChannelPushSettingView(Context context) { this(context, null); }

    public ChannelPushSettingView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ChannelPushSettingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ChannelPushSettingBinding.inflate(LayoutInflater.from(context));
        addView(binding.getRoot());
        binding.scSwitch.setOnClickListener(this::onOptionClicked);
        binding.vgOptionAll.setOnClickListener(this::onOptionClicked);
        binding.vgMentionsOnly.setOnClickListener(this::onOptionClicked);
    }

    /** A click on the switch or on one of the two options goes to that control's listener. */
    public void onOptionClicked(android.view.View view) {
        OnClickListener listener = view == binding.scSwitch ? switchClickListener
                : view == binding.vgOptionAll ? optionAllClickListener
                : view == binding.vgMentionsOnly ? mentionsOnlyClickListener : null;
        if (listener != null) listener.onClick(view);
    }

    public void setOnSwitchClickListener(OnClickListener listener) { switchClickListener = listener; }

    public void setOnPushOptionAllClickListener(OnClickListener listener) { optionAllClickListener = listener; }

    public void setOnPushOptionMentionsOnlyClickListener(OnClickListener listener) { mentionsOnlyClickListener = listener; }
}
