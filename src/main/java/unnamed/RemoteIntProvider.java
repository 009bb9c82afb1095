package unnamed;

public final class RemoteIntProvider implements ValueProvider {

    @Override
    public final Object get() {
        // Reading the holder's field ensures its class is initialized.
        Config config = ConfigHolder.CONFIG;
        // Narrowed to int and returned boxed as an Integer.
        return (int) ServiceLocator.INSTANCE.get().getValue();
    }

    /** Singleton object for static usage */
    public static final RemoteIntProvider INSTANCE = new RemoteIntProvider();
}
