/*
 * Forwards channel events to the member list's view model through the static
 * MemberListViewModel.onChannelUpdated. Eight of the nine overrides pass on only the channel,
 * unfiltered, and drop the user argument, so any check of which channel changed is made in
 * onChannelUpdated; received messages are ignored.
 */
package unnamed;

/**
 * The member list view model's channel events: a change of the channel's members, operators,
 * bans or mutes reloads the list when it is the view model's channel.
 */
public final class MemberListChannelHandler extends ChannelEventHandler2 {
    /**
     * Held for the handler's whole life, so the view model stays reachable while this handler is
     * referenced.
     */
    public final MemberListViewModel viewModel;

    public MemberListChannelHandler(MemberListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * A message event triggers no reload.
     */
    @Override
    public void onMessageReceived(BaseChannel channel, BaseMessage message) {
    }

    @Override
    public void onChannelChanged(BaseChannel channel) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onOperatorUpdated(BaseChannel channel) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onUserJoined(BaseChannel channel, User2 user) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onUserLeft(BaseChannel channel, User2 user) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onUserBanned(BaseChannel channel, BannedUser restrictedUser) {
        // The banned user's details are unused; the whole list is refreshed from the channel
        // instead.
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onUserUnbanned(BaseChannel channel, User2 user) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onUserMuted(BaseChannel channel, BannedUser restrictedUser) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }

    @Override
    public void onUserUnmuted(BaseChannel channel, User2 user) {
        MemberListViewModel.onChannelUpdated(viewModel, channel);
    }
}
