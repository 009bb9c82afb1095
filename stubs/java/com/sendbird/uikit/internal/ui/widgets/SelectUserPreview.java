/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

/** A user in a list to pick from: picture, name, description and a check box. */
public class SelectUserPreview extends LinearLayout {
    private final ChannelCoverView profile;
    private final TextView name;
    private final TextView description;
    private final CheckBox check;

    public SelectUserPreview(Context context) { this(context, null); }

    public SelectUserPreview(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SelectUserPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        profile = new ChannelCoverView(context);
        name = new TextView(context);
        description = new TextView(context);
        check = new CheckBox(context);
        addView(profile);
        addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(description);
        addView(check);
    }

    public ChannelCoverView getProfileView() { return profile; }

    public void setName(CharSequence text) { name.setText(text); }

    public void setDescription(CharSequence text) { description.setText(text); }

    public void setUserSelected(boolean selected) { check.setChecked(selected); }

    public boolean isUserSelected() { return check.isChecked(); }

    public void setOnItemClickListener(View.OnClickListener listener) { setOnClickListener(listener); }

    public void setOnItemLongClickListener(View.OnLongClickListener listener) { setOnLongClickListener(listener); }

    public void setOnSelectedStateChangedListener(CompoundButton.OnCheckedChangeListener listener) { check.setOnCheckedChangeListener(listener); }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        check.setEnabled(enabled);
    }
}
