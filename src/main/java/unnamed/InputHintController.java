/*
 * Enables or disables a message input and picks its hint text from the channel's role, mute and
 * frozen state and the connection status.
 */
package unnamed;

import android.content.Context;

import com.sendbird.uikit.widgets.MessageInputView;
import com.sendbird.uikit.widgets.StatusFrameView;

public class InputHintController extends BaseInputController {
    public StatusFrameView.Status connectionStatus = StatusFrameView.Status.NONE;

    public static class ViewState extends BaseViewState {
    }

    public BaseMessage channelProvider;

    public InputHintController(BaseMessage ChannelProvider) {
        super(new ViewState());
        this.channelProvider = ChannelProvider;
    }

    @Override
    public void bindInput(MessageInputView inputView, GroupChannel channel) {
        boolean isOperator = channel.WUXTNHQYEI == MemberRole.OPERATOR;
        boolean isMuted = channel.BLYUQPWGZY == MuteState.MUTED;
        // Operators are exempt from the frozen state, so a frozen channel still accepts input from
        // them.
        boolean isFrozen = channel.JYDAYQUOQR && !isOperator;
        // A connection error disables the input but does not change which hint is chosen below.
        boolean isDisabled = isMuted || isFrozen
                || connectionStatus == StatusFrameView.Status.ERROR
                || connectionStatus == StatusFrameView.Status.CONNECTION_ERROR;
        inputView.setEnabled(!isDisabled);
        MessageInputView.Mode inputViewMode = inputView.getInputMode();
        String inputHint;
        Context context = inputView.getContext();
        // The checks run in this order, so edit mode wins. For example, a muted channel in edit
        // mode shows the plain hint, not the muted one.
        if (MessageInputView.Mode.EDIT == inputViewMode) {
            inputHint = context.getString(R.string.sb_text_channel_input_text_hint);
        } else if (isMuted) {
            inputHint = context.getString(R.string.sb_text_channel_input_text_hint_muted);
        } else if (isFrozen) {
            inputHint = context.getString(R.string.sb_text_channel_input_text_hint_frozen);
        } else if (channelProvider.CQVNCMCNVD().CVIROYLVQS > 0) {
            inputHint = context.getString(R.string.sb_text_channel_input_reply_to_thread_hint);
        } else {
            inputHint = context.getString(R.string.sb_text_channel_input_reply_in_thread_hint);
        }
        Analytics.debug("++ hint text : " + inputHint);
        inputView.setInputTextHint(inputHint);
    }
}
