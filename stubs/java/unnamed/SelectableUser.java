/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: a user row of its selectable user lists. */
package unnamed;

import com.sendbird.uikit.interfaces.UserInfo;

/** A user that a selectable user list shows: its id, nickname and profile image. */
public interface SelectableUser extends UserInfo {
    /** The name the row shows: the nickname, else the user id. */
    default String getUserName() {
        String nickname = getNickname();
        return nickname == null || nickname.isEmpty() ? getUserId() : nickname;
    }

    /** A row user with the given id, nickname and profile image url. */
    static SelectableUser of(String userId, String nickname, String profileUrl) {
        return new SelectableUser() {
            @Override
            public String getUserId() {
                return userId;
            }

            @Override
            public String getNickname() {
                return nickname;
            }

            @Override
            public String getProfileUrl() {
                return profileUrl;
            }
        };
    }
}
