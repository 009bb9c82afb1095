/*
 * Injected holder for a SessionApi, kept in loginApi after a non-null check; it passes 2 to
 * TagLogger.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class LoginUseCase extends TagLogger {
    public final SessionApi loginApi;

    @Inject
    public LoginUseCase(SessionApi userLoginApi) {
        super(2);
        Intrinsics.checkNotNullParameter(userLoginApi, "userLoginApi");
        this.loginApi = userLoginApi;
    }
}
