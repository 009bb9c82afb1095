/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.SelectChannelTypeBinding;

/** The choice of the kind of channel to create (the kit's sb_view_select_channel_type). */
public class SelectChannelTypeView extends FrameLayout {
    public final SelectChannelTypeBinding binding;

    public SelectChannelTypeView(Context context) { this(context, null); }

    public SelectChannelTypeView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SelectChannelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = SelectChannelTypeBinding.inflate(LayoutInflater.from(context), this, true);
    }
}
