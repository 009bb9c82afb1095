package unnamed;

import android.widget.EditText;

import com.sendbird.uikit.widgets.MessageInputView;

/**
 * Stand-in for the chat UI kit's message input component
 * (com.sendbird.uikit.modules.components.MessageInputComponent), which is not served: it holds
 * the input view of a channel screen and the listener of its text changes.
 */
public class MessageInputComponent {
    /** The input view, once the component has built it. */
    public MessageInputView messageInputView;
    /** Told every change of the input text; null when the screen set none. */
    public TextChangeCallback textChangeCallback;

    /** The text field of the input view, or null before the view is built. */
    public EditText getEditText() {
        return messageInputView == null ? null : messageInputView.getInputEditText();
    }
}
