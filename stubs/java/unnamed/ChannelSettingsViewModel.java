/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the view model of its group channel settings screen. */
package unnamed;

import androidx.lifecycle.MutableLiveData;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;

/**
 * The settings of one group channel: its url, the channel once known, and whether the screen
 * should close (the channel was left or deleted). Authenticating answers with the connected user.
 */
public class ChannelSettingsViewModel extends BaseViewModel {
    public final String channelUrl;
    /** The channel, once loaded. */
    public BaseChannel channel;
    public final MutableLiveData<BaseChannel> channelUpdated = new MutableLiveData<>();
    public final MutableLiveData<Boolean> shouldFinish = new MutableLiveData<>();

    public ChannelSettingsViewModel(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    @Override
    public void authenticate(AuthenticateHandler handler) {
        User2 user = SendbirdChat.getCurrentUser();
        handler.onResult(user, user == null ? new ApiException("not connected") : null);
    }

    /** The channel was loaded or changed: kept, and its observers told. */
    public void setChannel(BaseChannel channel) {
        this.channel = channel;
        channelUpdated.postValue(channel);
    }

    /** The channel was left or deleted: the screen closes. */
    public void finish() {
        shouldFinish.postValue(true);
    }
}
