package unnamed;

/**
 * An open channel user list view model's channel events: for the view model's channel, a change
 * of the channel or its operators goes to channelLiveData, and mutes, unmutes, bans and unbans go
 * to their LiveData (with the channel as it is now).
 */
public final class UserListConnectionHandler extends ChannelEventHandler2 {
    public final BaseUserListViewModel<?> viewModel;

    public UserListConnectionHandler(BaseUserListViewModel<?> viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
    }

    @Override
    public void onChannelChanged(BaseChannel channel) {
        postChannel(channel);
    }

    @Override
    public void onOperatorUpdated(BaseChannel channel) {
        postChannel(channel);
    }

    @Override
    public void onUserMuted(BaseChannel channel, BannedUser restrictedUser) {
        if (postChannel(channel)) {
            viewModel.mutedUserLiveData.postValue(restrictedUser);
        }
    }

    @Override
    public void onUserUnmuted(BaseChannel channel, User2 user) {
        if (postChannel(channel)) {
            viewModel.mutedUserEventLiveData.postValue(user);
        }
    }

    @Override
    public void onUserBanned(BaseChannel channel, BannedUser restrictedUser) {
        if (postChannel(channel)) {
            viewModel.bannedUserLiveData.postValue(restrictedUser);
        }
    }

    @Override
    public void onUserUnbanned(BaseChannel channel, User2 user) {
        if (postChannel(channel)) {
            viewModel.bannedUserEventLiveData.postValue(user);
        }
    }

    /** Posts channel when it is the view model's open channel; tells whether it was. */
    private boolean postChannel(BaseChannel channel) {
        if (!(channel instanceof OpenChannel) || !BaseUserListViewModel.isCurrentChannel(viewModel, channel.url)) {
            return false;
        }
        viewModel.channelLiveData.postValue((OpenChannel) channel);
        return true;
    }
}
