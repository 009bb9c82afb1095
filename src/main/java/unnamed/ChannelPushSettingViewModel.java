/*
 * Holds the group channel whose push settings are shown and publishes it through channelLiveData.
 * subscribe hands a SubscribeTask to runAsync. onCleared passes channelGroupId to su2 when the
 * view model is discarded.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ChannelPushSettingViewModel extends ViewModelBase {
    public final String channelId;
    /**
     * Appending the current time in milliseconds makes the id differ between instances created at
     * different moments.
     */
    public final String channelGroupId = "CHANNEL_HANDLER_GROUP_CHANNEL_PUSH_SETTING" + System.currentTimeMillis();
    public GroupChannel currentChannel;
    public final MutableLiveData<GroupChannel> channelLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> progressLiveData = new MutableLiveData<>();

    public ChannelPushSettingViewModel(String channelId) {
        this.channelId = channelId;
    }

    /**
     * Returns false while no channel is set. Otherwise it compares channelUrl with the channel's
     * BNHKFRVUHM field, and a null channelUrl throws.
     */
    public static boolean isCurrentChannel(ChannelPushSettingViewModel viewModel, String channelUrl) {
        BaseChannel baseChannel = viewModel.currentChannel;
        return baseChannel != null && channelUrl.equals(baseChannel.BNHKFRVUHM);
    }

    public static void setCurrentChannel(ChannelPushSettingViewModel viewModel, GroupChannel channel) {
        viewModel.currentChannel = channel;
        // MutableLiveData.setValue must be called on the main thread, so this helper has the same
        // requirement.
        viewModel.channelLiveData.setValue(channel);
    }

    @Override
    public void subscribe(MarkerInterface markerInterface) {
        runAsync(new SubscribeTask(this, markerInterface, 1));
    }

    @Override
    public void onCleared() {
        super.onCleared();
        su2.NHCFKWMOLH(this.channelGroupId);
    }
}
