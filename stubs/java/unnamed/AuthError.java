package unnamed;

/**
 * Stand-in for a firebase-auth internal (not served): an error the auth service answered with, as
 * its code, its description and the detail it came with (may be null).
 */
public class AuthError {
    public final String code;
    public final String description;
    public final Object detail;

    public AuthError(String code, String description, Object detail) {
        this.code = code;
        this.description = description;
        this.detail = detail;
    }
}
