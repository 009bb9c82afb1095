/*
 * Builds a new PackManager on every get call from seven suppliers held since construction.
 */
package unnamed;

public final class ModuleFactory implements SupplierOf {
  public final SupplierOf sessionProvider;

  public final SupplierOf sessionKeyProvider;

  public final SupplierOf userProvider;

  public final SupplierOf userKeyProvider;

  public final SupplierOf configProvider;

  public final SupplierOf settingsProvider;

  public final SupplierOf cacheProvider;

  /**
   * No null checks are made here, so a null supplier fails only when get is called.
   */
  public ModuleFactory(
      SupplierOf sessionProvider,
      SupplierOf sessionKeyProvider,
      SupplierOf userProvider,
      SupplierOf userKeyProvider,
      SupplierOf configProvider,
      SupplierOf settingsProvider,
      SupplierOf cacheProvider) {
    this.sessionProvider = sessionProvider;
    this.sessionKeyProvider = sessionKeyProvider;
    this.userProvider = userProvider;
    this.userKeyProvider = userKeyProvider;
    this.configProvider = configProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public final Object get() {
    // Five suppliers are invoked and cast to the constructor's parameter types, failing with
    // ClassCastException on a mismatch; the two key suppliers are handed to ChannelResolver.of
    // without being invoked. Argument order must match PackManager's constructor.
    return new PackManager(
        (PackStateManager) sessionProvider.get(), ChannelResolver.of(sessionKeyProvider), (SessionManager2) userProvider.get(), ChannelResolver.of(userKeyProvider), (ProgressTracker) configProvider.get(), (PackSettings) settingsProvider.get(), (ChannelSettings) cacheProvider.get());
  }
}
