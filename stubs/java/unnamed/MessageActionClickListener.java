/* Stand-in for the chat UI kit's OnIdentifiableItemClickListener (com.sendbird.uikit.interfaces), which is not served; the project's MessageActionListener is an unrelated class of the same decompiled name. */
package unnamed;

import android.view.View;

/** A click on a named part of a list row ("Chat", "Profile"): the view, that name, the row's position and its item. */
public interface MessageActionClickListener {
    void onActionClick(View view, String actionType, int position, Object item);
}
