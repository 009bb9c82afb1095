/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Covers a list with its state: a spinner while loading, an icon and text when empty, an error
 * text with a retry action on error; NONE hides the frame so the list shows.
 */
public class StatusFrameView extends FrameLayout {
    public enum Status { NONE, LOADING, EMPTY, ERROR, CONNECTION_ERROR }

    private final ProgressBar progress;
    private final LinearLayout panel;
    private final ImageView icon;
    private final TextView text;
    private final ImageView action;
    private Drawable emptyIcon;
    private ColorStateList emptyIconTint;
    private ColorStateList errorIconTint;
    private CharSequence emptyText = "";
    private CharSequence errorText = "";
    private Status status = Status.NONE;

    public StatusFrameView(Context context) { this(context, null); }

    public StatusFrameView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public StatusFrameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        progress = new ProgressBar(context);
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        icon = new ImageView(context);
        text = new TextView(context);
        text.setGravity(Gravity.CENTER);
        action = new ImageView(context);
        panel.addView(icon);
        panel.addView(text);
        panel.addView(action);
        addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(Status.NONE);
    }

    public Status getStatus() { return status; }

    public void setStatus(Status status) {
        this.status = status == null ? Status.NONE : status;
        setVisibility(this.status == Status.NONE ? View.GONE : View.VISIBLE);
        progress.setVisibility(this.status == Status.LOADING ? View.VISIBLE : View.GONE);
        boolean error = this.status == Status.ERROR || this.status == Status.CONNECTION_ERROR;
        panel.setVisibility(this.status == Status.EMPTY || error ? View.VISIBLE : View.GONE);
        action.setVisibility(error ? View.VISIBLE : View.GONE);
        if (this.status == Status.EMPTY) {
            icon.setImageDrawable(emptyIcon);
            icon.setImageTintList(emptyIconTint);
            text.setText(emptyText);
        } else if (error) {
            icon.setImageTintList(errorIconTint);
            text.setText(errorText);
        }
    }

    public void setEmptyIcon(Drawable drawable) { emptyIcon = drawable; setStatus(status); }

    public void setEmptyIconTint(ColorStateList tint) { emptyIconTint = tint; setStatus(status); }

    public void setErrorIconTint(ColorStateList tint) { errorIconTint = tint; setStatus(status); }

    public void setActionIconTint(ColorStateList tint) { action.setImageTintList(tint); }

    public void setEmptyText(CharSequence value) { emptyText = value; setStatus(status); }

    public void setErrorText(CharSequence value) { errorText = value; setStatus(status); }

    public void setOnActionEventListener(View.OnClickListener listener) { action.setOnClickListener(listener); }
}
