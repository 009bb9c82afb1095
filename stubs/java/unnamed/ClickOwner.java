/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a user list component that hands a click on a user row on to the screen's listener. */
package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/** Holds the screen's listener for clicks on user rows (none: the click is dropped). */
public class ClickOwner {
    public OnItemClickListener<User2> clickListener;
}
