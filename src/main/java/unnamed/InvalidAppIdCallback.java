/*
 * Reports a blank app ID. It builds an InvalidArgumentsException with a fixed message, logs that
 * message as a warning and passes the exception to onError of the handler captured at
 * construction. The argument itself is only checked for null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class InvalidAppIdCallback extends Lambda<Object> implements Function1<Object, Object> {
    public final /* synthetic */ InitResultHandler handler;

    public InvalidAppIdCallback(InitResultHandler databaseManager) {
        super(1);
        this.handler = databaseManager;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.requireNonNullParam((InitResultHandler) obj, "it");

        String message = "App ID should contain a valid value.";
        InitResultHandler databaseManager = this.handler;
        InvalidArgumentsException invalidArgumentsException = new InvalidArgumentsException(message, null, 2);
        LogHelper.logWarn(invalidArgumentsException.getMessage());
        databaseManager.onError(invalidArgumentsException);
        return Unit.INSTANCE;
    }
}
