/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sendbird.uikit.internal.ui.channels.ChannelCoverView;

/** A screen header: left button, cover image, title over description, right button. */
public class HeaderView extends LinearLayout {
    private final ImageButton leftButton;
    private final ChannelCoverView profileView;
    private final TextView titleTextView;
    private final TextView descriptionTextView;
    private final ImageButton rightButton;

    public HeaderView(Context context) { this(context, null); }

    public HeaderView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    /**
     * Builds plain views in code and reads no style attributes, unlike the kit's header, which
     * inflates its layout and takes its title, icons and colors from those attributes.
     */
    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftButton = new ImageButton(context);
        leftButton.setImageResource(com.belmelio.grow.app.R.drawable.ph_back);   // the app's placeholder until a screen sets its icon
        leftButton.setBackground(null);
        profileView = new ChannelCoverView(context);
        LinearLayout titlePanel = new LinearLayout(context);
        titlePanel.setOrientation(VERTICAL);
        titleTextView = new TextView(context);
        descriptionTextView = new TextView(context);
        descriptionTextView.setVisibility(View.GONE);
        titlePanel.addView(titleTextView);
        titlePanel.addView(descriptionTextView);
        rightButton = new ImageButton(context);
        rightButton.setBackground(null);   // draws only the icon a screen sets
        addView(leftButton);
        addView(profileView);
        addView(titlePanel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(rightButton);
    }

    public ImageButton getLeftButton() { return leftButton; }

    public ImageButton getRightButton() { return rightButton; }

    public ChannelCoverView getProfileView() { return profileView; }

    public TextView getTitleTextView() { return titleTextView; }

    public TextView getDescriptionTextView() { return descriptionTextView; }

    public void setRightButtonImageDrawable(Drawable drawable) { rightButton.setImageDrawable(drawable); }

    public void setLeftButtonImageDrawable(Drawable drawable) { leftButton.setImageDrawable(drawable); }

    public void setOnLeftButtonClickListener(View.OnClickListener listener) { leftButton.setOnClickListener(listener); }

    public void setOnRightButtonClickListener(View.OnClickListener listener) { rightButton.setOnClickListener(listener); }
}
