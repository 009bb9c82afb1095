package unnamed;

/**
 * Stateless singleton; each getValue call reads the locator's delegate again.
 */
public final class ValueProvider2 implements ValueProvider3 {
    public static final ValueProvider2 INSTANCE = new ValueProvider2();

    @Override
    public final Object getValue() {
        // Reads the dispatcher field, which loads its holder class
        WorkDispatcher dispatcher = WorkDispatchers.dispatcher;
        return ApiLocator.INSTANCE.getDelegate().getValue();
    }
}
