package unnamed;

import com.sendbird.uikit.vm.BaseViewModel;

/**
 * Stand-in for the chat UI kit's banned participant list view model of an open channel
 * (com.sendbird.uikit.vm), which is not served: the channel whose banned users are listed, null
 * until authenticate loaded it.
 */
public abstract class SessionEventsViewModel extends BaseViewModel {
    public BaseChannel channel;
}
