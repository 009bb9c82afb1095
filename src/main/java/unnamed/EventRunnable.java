package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

/**
 * A kit view model's authenticate (kind 3: the open channel settings): once the chat user is
 * connected, it loads the open channel of the view model's URL into the view model (and its
 * channel LiveData) and answers the handler.
 */
public final class EventRunnable implements Receiver {
    public final Object target;
    public final AuthenticateHandler handler;
    public final int kind;

    public EventRunnable(Object target, AuthenticateHandler handler, int kind) {
        this.target = target;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onReceive(User2 user, ApiException exception) {
        if (user == null) {
            handler.onResult(null, exception);
            return;
        }
        final ChannelViewModel2 viewModel = (ChannelViewModel2) target;
        OpenChannel.Companion.getChannel(viewModel.channelId, (channel, e) -> {
            viewModel.currentChannel = channel;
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
