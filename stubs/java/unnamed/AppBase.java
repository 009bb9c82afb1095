/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its adapter of users to pick for a new channel. */
package unnamed;

import com.sendbird.uikit.interfaces.UserInfo;

/** The users (as the app's user list gives them) to pick for a new channel. */
public class AppBase extends SelectUserAdapter<UserInfo> {
    @Override
    public SelectableUser toSelectableUser(UserInfo user) {
        return SelectableUser.of(user.getUserId(), user.getNickname(), user.getProfileUrl());
    }
}
