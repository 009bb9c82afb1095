package unnamed;

public final class SessionResultProvider implements ValueProvider3 {

  /**
   * The provider is stateless, so one shared instance serves every caller.
   */
  public static final SessionResultProvider SESSION_PROVIDER = new SessionResultProvider();

  @Override
  public final Object get() {
    // Loads the registry before reading the value.
    RegistryEntry entry = ProviderRegistry.ROOT;
    // sessionProvider yields a provider, and that provider's value is returned.
    return Session.
        sessionProvider.get().get();
  }

}
