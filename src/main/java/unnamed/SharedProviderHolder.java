/*
 * Singleton provider whose get fetches the FlagValues from the shared lazy supplier on each call
 * and returns its isCancelled result.
 */
package unnamed;

public final class SharedProviderHolder implements ValueProvider3 {
    public static final SharedProviderHolder INSTANCE = new SharedProviderHolder();

    @Override
    public final Object get() {
        FlagEntry entry = FlagEntries.DEFAULT;
        return ((FlagValues) LazySingletonProvider.INSTANCE.supplier.get()).isCancelled();
    }
}
