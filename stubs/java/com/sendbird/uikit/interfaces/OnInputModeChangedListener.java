/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.interfaces;

import com.sendbird.uikit.widgets.MessageInputView;

public interface OnInputModeChangedListener {
    void onInputModeChanged(MessageInputView.Mode before, MessageInputView.Mode current);
}
