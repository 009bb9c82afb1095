/*
 * A bound Kotlin function reference with no parameters. Invoking it calls revokeSession on the
 * SessionKeyManager passed in and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;

import kotlin.Unit;

public final class SessionRevokedFunction extends FunctionReference implements Function0 {

    public SessionRevokedFunction(Object sessionKeyManager) {
        // Arity 0, the receiver, the owner class, the method name and its JVM signature describe
        // the referenced method to Kotlin.
        super(0, sessionKeyManager, SessionKeyManager.class, "revokeSession", "revokeSession()V", 0);
    }

    @Override
    public Object invoke() {
        ((SessionKeyManager) receiver).revokeSession();
        return Unit.INSTANCE;
    }

}
