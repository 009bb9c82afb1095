package unnamed;

import com.google.android.gms.common.api.Status;

/** Stand-in for a firebase-auth internal (its REST client for the secure token and identity toolkit services), which is not served: turns the service's error code into the Status a caller sees (firebase-auth's error codes). */
public final class StatusMapper {
    private StatusMapper() {
    }

    public static Status toStatus(String error) {
        String code = error == null ? "" : error.split("[ :]", 2)[0];
        switch (code) {
            case "EMAIL_NOT_FOUND":
            case "USER_NOT_FOUND":
                return new Status(17011, error);
            case "INVALID_PASSWORD":
                return new Status(17009, error);
            case "USER_DISABLED":
                return new Status(17005, error);
            case "TOO_MANY_ATTEMPTS_TRY_LATER":
                return new Status(17010, error);
            case "INVALID_EMAIL":
                return new Status(17008, error);
            case "EMAIL_EXISTS":
                return new Status(17007, error);
            case "TOKEN_EXPIRED":
            case "INVALID_ID_TOKEN":
                return new Status(17021, error);
            default:
                return new Status(17499, error);
        }
    }
}
