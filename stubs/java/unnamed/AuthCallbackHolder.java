package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: where the result of an auth call goes; a failure arrives as a Status. */
public class AuthCallbackHolder {
    public Status status;

    /** Records the failure of the call. */
    public void notifyStatus(Status status) {
        this.status = status;
    }

    /** The error the service answered with, when it answered one. */
    public AuthError error;
    /** The token the call obtained and the user it belongs to. */
    public AccessToken token;
    public String userId;

    /** Records the service's error answer. */
    public void notifyError(AuthError error) {
        this.error = error;
    }
}
