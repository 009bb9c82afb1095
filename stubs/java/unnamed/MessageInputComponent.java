package unnamed;

import android.widget.EditText;

import com.sendbird.uikit.widgets.MessageInputView;

/**
 * Stand-in for the chat UI kit's message input component
 * (com.sendbird.uikit.modules.components.MessageInputComponent), which is not served: it holds
 * the input view of a channel screen.
 */
public class MessageInputComponent {
    /** The input view, once the component has built it. */
    public MessageInputView messageInputView;

    /** The text field of the input view, or null before the view is built. */
    public EditText getEditText() {
        return messageInputView == null ? null : messageInputView.getInputEditText();
    }
}
