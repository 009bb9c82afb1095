/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

/** A member suggested while typing a mention: picture, name and description. */
public class SuggestedMentionPreview extends LinearLayout {
    private final ChannelCoverView profile;
    private final TextView name;
    private final TextView description;

    public SuggestedMentionPreview(Context context) { this(context, null); }

    public SuggestedMentionPreview(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SuggestedMentionPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        profile = new ChannelCoverView(context);
        name = new TextView(context);
        description = new TextView(context);
        addView(profile);
        addView(name);
        addView(description);
    }

    public ChannelCoverView getProfileView() { return profile; }

    public void setName(CharSequence text) { name.setText(text); }

    public void setDescription(CharSequence text) { description.setText(text); }

    public void setOnProfileClickListener(View.OnClickListener listener) { profile.setOnClickListener(listener); }
}
