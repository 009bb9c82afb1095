package unnamed;

import android.widget.TextView;

/**
 * Stand-in for the chat UI kit's user list module (com.sendbird.uikit.modules), which is not
 * served: the parts of a user list screen, of which the callers use the header showing how many
 * users are picked.
 */
public class UserListModule {
    public final Header headerComponent = new Header();

    /** The list's header: the number of picked users, shown in its count view when one is set. */
    public static class Header {
        public int count;
        public TextView countView;

        public void updateCount(int count) {
            this.count = count;
            if (countView != null) {
                countView.setText(String.valueOf(count));
            }
        }
    }
}
