package unnamed;

import android.content.DialogInterface;

import com.sendbird.uikit.internal.ui.widgets.MessageInputDialogWrapper;
import com.sendbird.uikit.widgets.MessageInputView;

/**
 * When the dialog is dismissed, passes the stored input view to the wrapper's restoreInputView. The
 * dismissed dialog itself is not used.
 */
public final class MessageInputDismissListener implements DialogInterface.OnDismissListener {
	public final MessageInputDialogWrapper wrapper;
	public final MessageInputView messageInputView;

	public MessageInputDismissListener(MessageInputDialogWrapper wrapper, MessageInputView messageInputView) {
		this.wrapper = wrapper;
		this.messageInputView = messageInputView;
	}

	@Override
	public final void onDismiss(DialogInterface it) {
		this.wrapper.restoreInputView(this.messageInputView);
	}
}
