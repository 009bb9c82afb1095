/*
 * Singleton ValueProvider whose get() returns the default of the component that
 * ComponentHolder.INSTANCE holds, looked up again on each call.
 */
package unnamed;

public final class DefaultValueProvider implements ValueProvider {
    public static final DefaultValueProvider INSTANCE = new DefaultValueProvider();

    @Override
    public final Object get() {
        TaskDispatcher dispatcher = DispatcherRegistry.DEFAULT;
        return ComponentHolder.INSTANCE.get().getDefault();
    }
}
