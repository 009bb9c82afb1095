package unnamed;

import javax.inject.Inject;

public final class LoginUseCase extends TagLogger {
    public final SessionApi loginApi;

    @Inject
    public LoginUseCase(SessionApi userLoginApi) {
        super(2);
        // Fails at construction if the injected API is null.
        Intrinsics.requireNonNullParam(userLoginApi, "userLoginApi");
        this.loginApi = userLoginApi;
    }
}
