package unnamed;

import com.sendbird.uikit.interfaces.OnCompleteHandler;

/**
 * Stand-in for the view models of the chat UI kit's user action lists (com.sendbird.uikit.vm),
 * which are not served: applyUserAction runs the list's action on a user of the channel (remove
 * an operator, unmute a participant, ...) and tells the handler when it ends.
 */
public abstract class UserActionViewModel {
    public abstract void applyUserAction(String userId, OnCompleteHandler handler);
}
