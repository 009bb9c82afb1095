package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

/**
 * The open channel chat screen's authenticate: once the chat user is connected, it loads the open
 * channel of the view model's URL into the view model and answers the handler.
 */
public final class ExecutorTask implements Receiver {
    public final ChannelViewModel viewModel;
    public final AuthenticateHandler handler;

    public ExecutorTask(ChannelViewModel viewModel, AuthenticateHandler handler) {
        this.viewModel = viewModel;
        this.handler = handler;
    }

    @Override
    public void onReceive(User2 user, ApiException exception) {
        if (user == null) {
            handler.onResult(null, exception);
            return;
        }
        OpenChannel.Companion.getChannel(viewModel.channelUrl, (channel, e) -> {
            viewModel.channelWrapper = channel;
            if (e != null) {
                handler.onResult(null, e);
            } else {
                handler.onResult(user, null);
            }
        });
    }
}
