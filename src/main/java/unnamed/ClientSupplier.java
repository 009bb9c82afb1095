package unnamed;

public final class ClientSupplier implements ValueProvider {
  public static final ClientSupplier INSTANCE = new ClientSupplier();

  @Override
  public final Object get() {
    // Reading the key makes sure the registry is initialised first.
    ContextKey key = ClientRegistry.contextKey;
    // Each call asks the default provider to create a value.
    return ClientFactory.DEFAULT.getProvider().create();
  }
}
