package unnamed;

/**
 * A flag provider that R8 had merged into Intrinsics (its ValueProvider side); split out so that
 * Intrinsics holds only the null-check, colour and preferences helpers.
 */
public final class ServiceDefaultProvider implements ValueProvider {
    public static final ServiceDefaultProvider INSTANCE = new ServiceDefaultProvider();

    @Override
    public Object get() {
        MainDispatcher dispatcher = DispatcherHolder.MAIN;
        return ServiceLocator.INSTANCE.get().resolve();
    }
}
