package unnamed;

import com.sendbird.uikit.interfaces.OnItemClickListener;

/**
 * Stand-in for the chat UI kit's user list component (com.sendbird.uikit), which is not served: a
 * tapped user row is handed to itemClickListener.
 */
public class UserListHolder {
    /** Told of the tapped user; null ignores taps. */
    public OnItemClickListener itemClickListener;
}
