/*
 * Forwards get() to a delegate that each instance builds once by adapting a DefaultProvider and
 * wrapping the adapter; INSTANCE is created at class initialization.
 */
package unnamed;

/**
 * Singleton that delegates to a provider built from {@link DefaultProvider}.
 */
public final class LazySingletonProvider implements ValueProvider {

  public static final LazySingletonProvider INSTANCE = new LazySingletonProvider();

  public final ValueProvider delegate;

  public LazySingletonProvider() {
    DefaultProvider provider = new DefaultProvider();
    ProviderAdapter adapter = new ProviderAdapter(provider);
    delegate = ProviderWrappers.wrap(adapter);
  }

  @Override
  public final Object get() {
    // A delegate result that is not a ProvidedValue throws ClassCastException here; null passes
    // through.
    return (ProvidedValue) delegate.get();
  }
}
