/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the selection listener of its user list components. */
package unnamed;

import java.util.List;

/** Told the ids of the users selected so far in a user list. */
public interface NamesListener {
    void onNames(List<String> selectedUserIds);
}
