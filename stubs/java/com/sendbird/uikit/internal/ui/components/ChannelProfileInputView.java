/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

/** A new channel's cover image and the field for its name. */
public class ChannelProfileInputView extends LinearLayout {
    private final ChannelCoverView cover;
    private final EditText name;
    /** Replaces the default clearing of the name when set. */
    public OnClickListener onClearButtonClickListener;

    public ChannelProfileInputView(Context context) { this(context, null); }

    public ChannelProfileInputView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ChannelProfileInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        cover = new ChannelCoverView(context);
        name = new EditText(context);
        addView(cover);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    public ChannelCoverView getCoverView() { return cover; }

    public CharSequence getText() { return name.getText(); }

    public void setText(CharSequence text) { name.setText(text); }

    public void setOnClearButtonClickListener(OnClickListener listener) { this.onClearButtonClickListener = listener; }
}
