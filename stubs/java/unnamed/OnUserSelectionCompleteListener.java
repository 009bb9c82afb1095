/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the listener told when a user pick is done. */
package unnamed;

import java.util.List;

/** Told the ids of the users picked once the pick is done (e.g. "create" or "invite" pressed). */
public interface OnUserSelectionCompleteListener {
    void onUsersSelected(List<String> selectedUserIds);
}
