/*
 * Lazily builds a PerfModule. The constructor only stores seven providers. Each get() call pulls
 * one value from every provider, in a fixed order, and passes all seven to a new PerfModule.
 * Nothing is cached here, so every get() returns a new PerfModule and queries each provider again.
 * Whether those providers hand back shared or fresh objects depends on their own scoping.
 */
package unnamed;

import com.google.firebase.perf.config.ConfigResolver;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

public final class PerfModuleFactory implements Provider {
  public final Provider<ComponentRegistry> appProvider;
  public final Provider<ComponentProvider<ConfigSource>> configProvider;
  public final Provider<ConfigResolver> configResolverProvider;
  public final Provider<ComponentProvider<EventSource>> eventProvider;
  public final Provider<RemoteConfigManager> remoteConfigProvider;
  public final Provider<SessionManager> sessionManagerProvider;
  public final Provider<PushTokenSource> transportProvider;

  /**
   * The parameter order (app, config, transport, event, remote config, resolver, session) is not
   * the field order; callers must follow the parameter order.
   */
  public PerfModuleFactory(Provider<ComponentRegistry> app, Provider<ComponentProvider<ConfigSource>> configProvider, Provider<PushTokenSource> transport, Provider<ComponentProvider<EventSource>> eventProvider, Provider<RemoteConfigManager> remoteConfigProvider, Provider<ConfigResolver> configResolverProvider, Provider<SessionManager> sessionManagerProvider) {
    this.appProvider = app;
    this.configProvider = configProvider;
    this.transportProvider = transport;
    this.eventProvider = eventProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.configResolverProvider = configResolverProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override // javax.inject.Provider
  public final Object get() {
    // The providers are read in the same order as PerfModule's constructor parameters, and get()
    // returns Object because the class implements the raw Provider type.
    ComponentRegistry ComponentRegistry = this.appProvider.get();
    ComponentProvider<ConfigSource> ComponentProvider = this.configProvider.get();
    PushTokenSource pushTokenSource = this.transportProvider.get();
    ComponentProvider<EventSource> ComponentProvider2 = this.eventProvider.get();
    RemoteConfigManager remoteConfigManager = this.remoteConfigProvider.get();
    ConfigResolver configResolver = this.configResolverProvider.get();
    SessionManager sessionManager = this.sessionManagerProvider.get();
    return new PerfModule(ComponentRegistry, ComponentProvider, pushTokenSource, ComponentProvider2, remoteConfigManager, configResolver, sessionManager);
  }
}
