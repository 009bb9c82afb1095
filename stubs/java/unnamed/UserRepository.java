/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: its adapter of chat users to pick (invite, register operators). */
package unnamed;

import java.util.List;

/** Chat users to pick from; the users given at creation (e.g. the channel's members) show checked and fixed. */
public class UserRepository extends SelectUserAdapter<User2> {
    public UserRepository(List<String> disabledUserIds) {
        if (disabledUserIds != null) {
            this.disabledUserIds.addAll(disabledUserIds);
        }
    }

    @Override
    public SelectableUser toSelectableUser(User2 user) {
        return SelectableUser.of(user.getUserId(), user.getNickname(), user.getProfileUrl());
    }
}
