/*
 * Listens for chat events on one open channel and republishes them as LiveData for a moderation
 * screen. The constructor registers a channel handler under a time-stamped id, and each callback
 * first checks the event against the channel stored in the channel field. Operator changes post
 * the current user's operator status, bans post whether the banned user is the current user, and
 * deletions post the deleted URL. Until channel is set, every event is ignored. onCleared removes
 * the handler by the same id.
 */
package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;
import androidx.lifecycle.MutableLiveData;

public class OpenChannelModerationViewModel extends BaseViewModel {

    public final String channelUrl;
    public final String handlerId;
    public OpenChannel channel;
    public final MutableLiveData<Boolean> isOperator;
    public final MutableLiveData<String> deletedChannelUrl;
    public final MutableLiveData<Boolean> isUserBanned;

    public OpenChannelModerationViewModel(String channelUrl) {
        this.channelUrl = channelUrl;
        // The millisecond suffix separates handlers of different instances; two created in the
        // same millisecond would share an id.
        this.handlerId = "CHANNEL_HANDLER_OPEN_CHANNEL_MODERATION" + System.currentTimeMillis();
        this.isOperator = new MutableLiveData<>();
        this.deletedChannelUrl = new MutableLiveData<>();
        this.isUserBanned = new MutableLiveData<>();

        SendbirdChat.addChannelHandler(this.handlerId, new ChannelEventListener() {
            @Override
            public void onMessageReceived(BaseChannel channel, BaseMessage message) {
            }

            @Override
            public void onOperatorUpdated(BaseChannel channel) {
                OpenChannelModerationViewModel viewModel = OpenChannelModerationViewModel.this;

                // Events for other channels, or for non-open channels, are dropped.
                if (OpenChannelModerationViewModel.isCurrentChannel(viewModel, channel.url) && channel instanceof OpenChannel) {
                    Analytics.infoFormat(">> OpenChannelModerationViewModel::onOperatorUpdated()");
                    // Passes the value returned by SendbirdChat.getRetryPolicy() to isOperator.
                    boolean isOp = ((OpenChannel) channel).isOperator(SendbirdChat.getRetryPolicy());
                    viewModel.isOperator.setValue(isOp);
                }
            }

            @Override
            public void onUserBanned(BaseChannel channel, BannedUser user) {
                User2 currentUser = SendbirdChat.getRetryPolicy();
                OpenChannelModerationViewModel viewModel = OpenChannelModerationViewModel.this;
                // Without a current user there is nothing to compare against, so the ban is
                // ignored.
                if (OpenChannelModerationViewModel.isCurrentChannel(viewModel, channel.url) && currentUser != null) {
                    Analytics.infoFormat(">> OpenChannelModerationViewModel::onUserBanned()");
                    // Posts true only when the banned user's id matches the current user's; a ban
                    // of anyone else posts false.
                    viewModel.isUserBanned.setValue(user.userId.equals(currentUser.userId));
                }
            }

            @Override
            public void onChannelDeleted(String deletedChannelUrl, ChannelType deletedChannelType) {
                OpenChannelModerationViewModel viewModel = OpenChannelModerationViewModel.this;
                if (OpenChannelModerationViewModel.isCurrentChannel(viewModel,deletedChannelUrl) ) {
                    Analytics.infoFormat(">> OpenChannelModerationViewModel::onChannelDeleted()");
                    Analytics.trace("++ deleted channel url : " + deletedChannelUrl);
                    viewModel.deletedChannelUrl.setValue(deletedChannelUrl);
                }
            }
        });
    }

    /**
     * Returns false while no channel is set; otherwise compares URLs, so a null channelUrl throws
     * once a channel is set.
     */
    public static boolean isCurrentChannel(OpenChannelModerationViewModel vm, String channelUrl) {
        boolean matches = true;
        BaseChannel current = vm.channel;
        if (current == null) {
            return false;
        } else {
            if (!channelUrl.equals(current.url)) {
                matches = false;
            }
            return matches;
        }
    }

    @Override
    public void authenticate(AuthenticateHandler uid) {
        // Queues a ConfigUpdateTask carrying this view model, the handler and the value 1.
        enqueue(new ConfigUpdateTask(this,uid,1));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        // Without removal the handler would keep posting to LiveData of a cleared view model.
        SendbirdChat.removeChannelHandler(this.handlerId);
    }
}
