/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.sendbird.uikit.interfaces.OnInputModeChangedListener;

/** The message composer: an add button, the text field and a send button, in one of three modes. */
public class MessageInputView extends LinearLayout {
    public enum Mode { DEFAULT, EDIT, QUOTE_REPLY }

    private final MentionEditText inputEditText;
    private final ImageButton addButton;
    private final ImageButton sendButton;
    private Mode inputMode = Mode.DEFAULT;
    private OnInputModeChangedListener inputModeChangedListener;

    public MessageInputView(Context context) { this(context, null); }

    public MessageInputView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MessageInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        addButton = new ImageButton(context);
        addButton.setBackground(null);   // draws only an icon that a screen gives it
        inputEditText = new MentionEditText(context);
        sendButton = new ImageButton(context);
        inputEditText.setId(com.belmelio.grow.app.R.id.etInputText);
        sendButton.setId(com.belmelio.grow.app.R.id.ibtnSend);
        sendButton.setImageResource(com.belmelio.grow.app.R.drawable.ph_send);   // the app's placeholder: the kit's icon is not here
        sendButton.setBackground(null);
        addView(addButton);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(sendButton);
    }

    public EditText getInputEditText() { return inputEditText; }

    /** The text field, under the name the thread screen reads it by. */
    public EditText getEditText() { return inputEditText; }

    public ImageButton getAddButton() { return addButton; }

    public ImageButton getSendButton() { return sendButton; }

    public Mode getInputMode() { return inputMode; }

    public void setInputMode(Mode mode) {
        Mode before = inputMode;
        inputMode = mode == null ? Mode.DEFAULT : mode;
        if (inputModeChangedListener != null) inputModeChangedListener.onInputModeChanged(before, inputMode);
    }

    /** The composer's own click outside its buttons: leaves an edit or reply and goes back to the default mode. */
    public void cancelInputMode() { setInputMode(Mode.DEFAULT); }

    public void setOnInputModeChangedListener(OnInputModeChangedListener listener) { inputModeChangedListener = listener; }

    public void setInputTextHint(CharSequence hint) { inputEditText.setHint(hint); }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        addButton.setEnabled(enabled);
        inputEditText.setEnabled(enabled);
        sendButton.setEnabled(enabled);
    }
}
