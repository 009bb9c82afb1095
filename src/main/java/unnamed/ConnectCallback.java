package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;

/**
 * A kit view model's authenticate (kind 2: the member list): once the chat user is connected, it
 * loads the group channel of the view model's URL into the view model and answers the handler.
 */
public final class ConnectCallback implements Receiver {
    public final Object target;
    public final AuthenticateHandler handler;
    public final int kind;

    public ConnectCallback(Object target, AuthenticateHandler handler, int kind) {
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
        final MemberListViewModel<?> viewModel = (MemberListViewModel<?>) target;
        GroupChannel.getChannel(viewModel.channelUrl, (channel, e) -> {
            viewModel.currentChannel = channel;
            if (e != null) {
                handler.onResult(null, e);
            } else {
                handler.onResult(user, null);
            }
        });
    }
}
