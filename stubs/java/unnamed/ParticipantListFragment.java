package unnamed;

import com.sendbird.uikit.model.DialogListItem;

/**
 * Stand-in for the chat UI kit's open channel participant list fragment
 * (com.sendbird.uikit.fragments), which is not served: the list of an open channel's
 * participants, whose dialog offers an operator to register or unregister a participant as
 * operator, mute or ban them.
 */
public abstract class ParticipantListFragment extends HostFragment {
    public static final int CLASS_ID = 0;

    /** Shows the error text of stringRes as a toast. */
    public void showErrorToast(int stringRes) {
        showError(stringRes);
    }

    /** Runs the action picked in the dialog of participant (its key names the action) on channel. */
    public abstract void onParticipantAction(BaseChannel channel, User2 participant, DialogListItem item);
}
