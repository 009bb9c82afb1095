/*
 * Shared one-argument function that takes an InitResultHandler, rejects null, calls its onStart
 * and returns Unit. SendbirdDbCallback dispatches it when the database is upgraded.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class DbResetAction extends Lambda implements Function1 {
    public static final DbResetAction INSTANCE = new DbResetAction();

    public DbResetAction() {
        super(1);
    }

    @Override
    public Object invoke(Object v1) {
        InitResultHandler databaseManager = (InitResultHandler) v1;
        Intrinsics.requireNonNullParam(databaseManager, "it");
        databaseManager.onStart();
        return Unit.INSTANCE;
    }
}
