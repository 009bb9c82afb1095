/*
 * Exposes a UserSession's access token, refresh token and user id through the UserInfo interface.
 */
package unnamed;

public class UserInfoImpl implements UserInfo {
    public final UserSession session;

    public UserInfoImpl(UserSession session) {
        this.session = session;
    }

    @Override
    public String getAccessToken() {
        // The access token comes from a session method, while the other two values are read
        // straight from fields.
        return this.session.accessToken();
    }

    @Override
    public String getRefreshToken() {
        return this.session.refreshToken;
    }

    @Override
    public String getUserId() {
        return this.session.userId;
    }
}
