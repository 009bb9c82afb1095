/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the view model of its create open channel screen. */
package unnamed;

import com.sendbird.uikit.interfaces.AuthenticateHandler;
import com.sendbird.uikit.vm.BaseViewModel;

import java.util.concurrent.atomic.AtomicBoolean;

/** Creates one open channel at a time: isCreatingChannel is set while a create request runs. */
public class OpenChannelCreateViewModel extends BaseViewModel {
    public final AtomicBoolean isCreatingChannel = new AtomicBoolean(false);

    /** Connects the chat user; the handler gets the user or the error. */
    @Override
    public void authenticate(AuthenticateHandler handler) {
        connect((user, e) -> handler.onResult(user, e));
    }
}
