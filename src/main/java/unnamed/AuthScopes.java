/*
 * Exposes a shared auth client builder; static setup builds profile and email scopes, keeping
 * neither.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
    public static final ApiDefinition.ClientBuilder<AuthClient, AuthOptions> CLIENT_BUILDER = new AuthClientBuilder();

    static {
        new Scope("profile");
        new Scope("email");
    }
}
