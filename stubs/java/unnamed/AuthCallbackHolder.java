package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: where the result of an auth call goes; a failure arrives as a Status. */
public class AuthCallbackHolder {
    public Status status;
    /** The error the service answered with, when it answered one. */
    public AuthError error;
    /** The token the call obtained, the user it belongs to and the account the service returned. */
    public AccessToken token;
    public String userId;
    public Object account;

    /** Records the failure of the call. */
    public void notifyStatus(Status status) {
        this.status = status;
    }

    /** Records the service's error answer. */
    public void notifyError(AuthError error) {
        this.error = error;
    }

    /** Records the success of the call: the user's token and the account the service returned. */
    public void complete(AccessToken token, Object account) {
        this.token = token;
        this.account = account;
    }
}
