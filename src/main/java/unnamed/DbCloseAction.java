package unnamed;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * Shared stateless function that closes the given database manager and returns the unit value.
 */
public final class DbCloseAction extends Lambda implements SingleArgFunction {
    public static final DbCloseAction INSTANCE = new DbCloseAction();

    public DbCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object v1) {
        DatabaseManager databaseManager = (DatabaseManager) v1;
        Intrinsics.requireNonNullParam(databaseManager, "it");
        databaseManager.close();
        return Unit.INSTANCE;
    }
}
