package unnamed;

/**
 * Shared stateless function that closes the given database manager and returns the unit value.
 */
public final class DbCloseAction extends LambdaBase implements SingleArgFunction {
    public static final DbCloseAction INSTANCE = new DbCloseAction();

    public DbCloseAction() {
        super(1);
    }

    @Override
    public Object invoke(Object v1) {
        DatabaseManager databaseManager = (DatabaseManager) v1;
        ColorPrefs.requireNonNullParam(databaseManager, "it");
        databaseManager.close();
        return UnitValue.INSTANCE;
    }
}
