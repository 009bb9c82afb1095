package unnamed;

public final class ApiResultProvider implements ValueProvider3 {

  /**
   * The provider is stateless, so one shared instance serves every caller.
   */
  public static final ApiResultProvider API_PROVIDER = new ApiResultProvider();

  @Override
  public final Object get() {
    // Loads the registry before reading the value.
    RegistryEntry entry = ProviderRegistry.ROOT;
    return SettingsProvider.INSTANCE.get().get();
  }

}
