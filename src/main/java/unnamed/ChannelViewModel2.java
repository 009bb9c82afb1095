/*
 * A view model that holds the open channel being configured, publishes it through channelLiveData
 * and deletes it on request. setCurrentChannel keeps the field and the live data in step;
 * isCurrentChannelUrl and deleteChannel read only the field.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;

public class ChannelViewModel2 extends com.sendbird.uikit.vm.BaseViewModel {
    public OpenChannel currentChannel;
    public final String channelId;
    /**
     * A fixed prefix plus the creation time in milliseconds, so instances created in different
     * milliseconds get different keys.
     */
    public final String handlerKey = StringBuilderFactory.create("CHANNEL_HANDLER_OPEN_CHANNEL_SETTINGS").append(System.currentTimeMillis()).toString();
    public final MutableLiveData<OpenChannel> channelLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> flagLiveData = new MutableLiveData<>();

    public ChannelViewModel2(String str) {
        this.channelId = str;
    }

    public static boolean isCurrentChannelUrl(ChannelViewModel2 channelViewModel, String str) {
        BaseChannel baseChannel = channelViewModel.currentChannel;
        // False while no channel is loaded. str must not be null, because equals is called on it.
        return baseChannel != null && str.equals(baseChannel.url);
    }

    public static void setCurrentChannel(ChannelViewModel2 channelViewModel, OpenChannel openChannel) {
        channelViewModel.currentChannel = openChannel;
        // LiveData.setValue must run on the main thread.
        channelViewModel.channelLiveData.setValue(openChannel);
    }

    @Override
    public void authenticate(com.sendbird.uikit.interfaces.AuthenticateHandler markerinterface) {
        // Authentication is not run inline but deferred to a posted EventRunnable of kind 3.
        postEvent(new EventRunnable(this, markerinterface, 3));
    }

    /**
     * Deletes the current channel on the server; handler is told null or the error (also when no
     * channel is loaded yet).
     */
    public void deleteChannel(com.sendbird.uikit.interfaces.OnCompleteHandler handler) {
        if (currentChannel == null) {
            ClearAction.emitString("channel instance not exists", handler);
            return;
        }
        currentChannel.delete(e -> {
            if (handler != null) {
                handler.onComplete(e);
            }
        });
    }

    @Override
    public void onCleared() {
        super.onCleared();
        SendbirdChat.getConnectionHandler(this.handlerKey);
    }
}
