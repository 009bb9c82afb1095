package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the chat UI kit's CreateChannelViewModel (com.sendbird.uikit.vm), which is not
 * served: set while a channel is being created, so a second tap on "create" sends nothing.
 */
public class CreateChannelViewModel extends BaseViewModel {
    public final AtomicBoolean loading = new AtomicBoolean(false);

    /** Answers with the connected chat user, or an error while none is connected. */
    @Override
    public void authenticate(AuthenticateHandler handler) {
        SdkClient client = SdkClient.current;
        User2 user = client == null ? null : client.getCurrentUser();
        handler.onResult(user, user == null ? new ApiException("connection required") : null);
    }
}
