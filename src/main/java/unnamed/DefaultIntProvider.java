/*
 * Singleton provider that looks up the registry's current holder, casts it to IntValueHolder and
 * returns its value as a boxed int.
 */
package unnamed;

public final class DefaultIntProvider implements ValueProvider3 {
    public static final DefaultIntProvider INSTANCE = new DefaultIntProvider();

    @Override
    public final Object get() {
        DexLoadMode dexLoadMode = DexConstants.DEFAULT_MODE;
        IntValueHolder valueHolder = (IntValueHolder) ValueRegistry.holders.provider.get();
        return (int) valueHolder.get();
    }
}
