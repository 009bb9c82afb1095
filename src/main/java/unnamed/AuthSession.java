/*
 * Exposes an AuthCredential and a SessionUser on top of the SessionComponent methods.
 */
package unnamed;

public interface AuthSession extends SessionComponent {
    AuthCredential getSession();

    SessionUser getUser();
}
