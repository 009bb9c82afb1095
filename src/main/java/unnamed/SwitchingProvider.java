/*
 * Provider that builds a new object on every get call, using switchId to choose which type to
 * construct from four injected providers.
 */
package unnamed;

import javax.inject.Provider;

public final class SwitchingProvider implements Provider {

    public final Provider contextProvider;

    public final int switchId;

    public final Provider secondProvider;

    public final Provider thirdProvider;

    public final Provider fourthProvider;

    public SwitchingProvider(Provider contextProvider, Provider secondProvider,
                             Provider thirdProvider, Provider fourthProvider, int id) {
        switchId = id;
        this.contextProvider = contextProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public final Object get() {
        // Id 0 builds an i64 from the context and the other three providers. Any other id builds a
        // PackStateCoordinator, and there contextProvider is read as a plain provider.
        switch (switchId) {
            case 0:
                // For id 0, contextProvider must be a ContextProvider, or the cast throws
                // ClassCastException.
                return new i64(((ContextProvider) contextProvider).getContext(), (PackStateManager) secondProvider.get(), (ExtractionListener) thirdProvider.get(), (AssetPackStorageHost) fourthProvider.get());
            default:
                return new PackStateCoordinator((SessionManager2) contextProvider.get(), (PackStateManager) secondProvider.get(), (PackLocation) thirdProvider.get(), (ExecutorHolder) fourthProvider.get());
        }
    }
}
