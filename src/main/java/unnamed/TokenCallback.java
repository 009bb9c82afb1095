/*
 * Handles the results of two token calls selected by kind: 0 expects a TokenResponse, and any
 * other value expects a RefreshResponse. On success it builds a Bearer AccessToken from the
 * response and hands it, the user id and this callback to AuthClient.persistToken. On failure it
 * converts the message to a Status for the holder. A TokenResponse carrying a non-empty error is
 * reported as an AuthError instead of being stored.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.common.api.Status;

public final class TokenCallback implements ResultCallback8 {
    public final int kind;
    public final AuthClient client;
    public final AuthCallbackHolder callback;

    public TokenCallback(AuthClient authClient, AuthCallbackHolder authCallbackHolder, int i) {
        this.kind = i;
        this.client = authClient;
        this.callback = authCallbackHolder;
    }

    @Override
    public final void onFailure(String str) {
        switch (this.kind) {
            case 0:
                Status status = StatusMapper.toStatus(str);
                this.callback.notifyStatus(status);
                return;
            default:
                Status status2 = StatusMapper.toStatus(str);
                this.callback.notifyStatus(status2);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                TokenResponse tokenResponse = (TokenResponse) obj;
                // TextUtils.isEmpty treats null and "" alike, so only actual error text stops
                // token storage.
                if (!TextUtils.isEmpty(tokenResponse.error)) {
                    this.callback.notifyError(new AuthError(tokenResponse.error, tokenResponse.errorDescription, null));
                    return;
                }
                // expiresIn is boxed to Long, and the token type is fixed as Bearer.
                AccessToken accessToken = new AccessToken(tokenResponse.accessToken, tokenResponse.refreshToken, Long.valueOf(tokenResponse.expiresIn), "Bearer");
                AuthClient authClient = this.client;
                AuthCallbackHolder authCallbackHolder = this.callback;
                AuthClient.persistToken(authClient, accessToken, null, tokenResponse.userId, authCallbackHolder, this);
                return;
            default:
                RefreshResponse refreshResponse = (RefreshResponse) obj;
                // Refresh responses get no error check and are persisted directly.
                AccessToken accessToken2 = new AccessToken(refreshResponse.accessToken, refreshResponse.refreshToken, Long.valueOf(refreshResponse.expiresIn), "Bearer");
                AuthClient authClient2 = this.client;
                AuthCallbackHolder authCallbackHolder2 = this.callback;
                AuthClient.persistToken(authClient2, accessToken2, null, refreshResponse.userId, authCallbackHolder2, this);
                return;
        }
    }
}
