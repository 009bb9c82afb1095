/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.sendbird.uikit.interfaces.OnItemClickListener;

import unnamed.ChannelTypeOption;
import unnamed.SelectChannelTypeBinding;

/** The choice of the kind of channel to create (the kit's sb_view_select_channel_type). */
public class SelectChannelTypeView extends FrameLayout {
    public final SelectChannelTypeBinding binding;
    /** Told which kind of channel was picked: its row, position and kind. */
    public OnItemClickListener<ChannelTypeOption> itemClickListener;

    public SelectChannelTypeView(Context context) { this(context, null); }

    public SelectChannelTypeView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SelectChannelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SelectChannelTypeBinding.inflate(LayoutInflater.from(context), this, true);
        binding.vgGroup.setOnClickListener(v -> pick(binding.vgGroup, 0, ChannelTypeOption.Normal));
        binding.vgSuperGroup.setOnClickListener(v -> pick(binding.vgSuperGroup, 1, ChannelTypeOption.Super));
        binding.vgBroadcast.setOnClickListener(v -> pick(binding.vgBroadcast, 2, ChannelTypeOption.Broadcast));
    }

    public void setOnItemClickListener(OnItemClickListener<ChannelTypeOption> listener) { this.itemClickListener = listener; }

    private void pick(android.view.View row, int position, ChannelTypeOption type) {
        if (itemClickListener != null) itemClickListener.onItemClick(row, position, type);
    }
}
