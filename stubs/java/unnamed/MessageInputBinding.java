/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its message thread screen's view binding. */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.sendbird.uikit.widgets.MessageInputView;

/** The thread screen's views: the root and the reply input. */
public final class MessageInputBinding implements ViewBinding {
    public final View rootView;
    public final MessageInputView messageInput;

    public MessageInputBinding(View rootView, MessageInputView messageInput) {
        this.rootView = rootView;
        this.messageInput = messageInput;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
