package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

/**
 * A kit view model's authenticate (kind 3: an open channel's user list): once the chat user is
 * connected, it loads the open channel of the view model's URL into the view model (and its
 * channel LiveData) and answers the handler.
 */
public final class EventTask implements Receiver {
    public final BaseUserListViewModel<?> viewModel;
    public final AuthenticateHandler handler;
    public final int kind;

    public EventTask(BaseUserListViewModel<?> viewModel, AuthenticateHandler handler, int kind) {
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
            if (channel != null) {
                viewModel.channelLiveData.postValue(channel);
            }
            if (e != null) {
                handler.onResult(null, e);
            } else {
                handler.onResult(user, null);
            }
        });
    }
}
