package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * Stand-in for the chat UI kit's view model of its invite-user screen (com.sendbird.uikit.vm),
 * which is not served: it holds the group channel the picked users are invited to (null until the
 * channel is loaded).
 */
public class InviteHolder extends ViewModel {
    /** The channel the users are invited to. */
    public GroupChannel channel;
}
