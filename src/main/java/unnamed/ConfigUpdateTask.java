package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

/**
 * The open channel moderation screen's authenticate: once the chat user is connected, it loads
 * the open channel of the view model's URL into the view model and answers the handler.
 */
public final class ConfigUpdateTask implements Receiver {
    public final OpenChannelModerationViewModel viewModel;
    public final AuthenticateHandler handler;
    public final int kind;

    public ConfigUpdateTask(OpenChannelModerationViewModel viewModel, AuthenticateHandler handler, int kind) {
        this.viewModel = viewModel;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onReceive(User2 user, ApiException exception) {
        if (user == null) {
            handler.onResult(null, exception);
            return;
        }
        OpenChannel.Companion.getChannel(viewModel.channelUrl, (channel, e) -> {
            viewModel.channel = channel;
            if (e != null) {
                handler.onResult(null, e);
            } else {
                handler.onResult(user, null);
            }
        });
    }
}
