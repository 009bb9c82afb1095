/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.internal.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sendbird.uikit.widgets.MessageInputView;

/** Holds the message composer while it is shown in a dialog above the keyboard. */
public class MessageInputDialogWrapper extends FrameLayout {
    public MessageInputDialogWrapper(Context context) { this(context, null); }

    public MessageInputDialogWrapper(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MessageInputDialogWrapper(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    /** When the input dialog closes, the composer goes back into this wrapper, out of the dialog. */
    public void restoreInputView(MessageInputView inputView) {
        if (inputView.getParent() == this) return;
        if (inputView.getParent() instanceof ViewGroup) ((ViewGroup) inputView.getParent()).removeView(inputView);
        addView(inputView);
    }
}
