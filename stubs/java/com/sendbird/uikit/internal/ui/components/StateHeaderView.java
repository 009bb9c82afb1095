/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/** A header whose right button is a text button that can be turned off (e.g. "Create (2)"). */
public class StateHeaderView extends HeaderView {
    private final TextView rightTextButton;

    public StateHeaderView(Context context) { this(context, null); }

    public StateHeaderView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public StateHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getRightButton().setVisibility(View.GONE);
        rightTextButton = new TextView(context);
        addView(rightTextButton);
    }

    public TextView getRightTextButton() { return rightTextButton; }

    public void setEnabledRightButton(boolean enabled) { rightTextButton.setEnabled(enabled); }

    public void setRightButtonText(CharSequence text) { rightTextButton.setText(text); }

    @Override
    public void setOnRightButtonClickListener(View.OnClickListener listener) { rightTextButton.setOnClickListener(listener); }
}
