/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: the selection listener of its user lists. */
package unnamed;

import java.util.List;

/** Told when a user row of a selectable list is checked or unchecked. */
public interface OnUserSelectChangedListener {
    void onUserSelectChanged(List<String> selectedUserIds, boolean isSelected);
}
