package unnamed;

import kotlin.Unit;

public final class SessionRevokedFunction extends FunctionReference implements Action {

    public SessionRevokedFunction(Object sessionKeyManager) {
        super(0, sessionKeyManager, SessionKeyManager.class, "onSessionRevoked", "onSessionRevoked()V", 0);
    }

    @Override
    public Object invoke() {
        ((SessionKeyManager) receiver).onSessionRevoked();
        return Unit.INSTANCE;
    }

}
