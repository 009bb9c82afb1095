package unnamed;

/**
 * Adds and removes MenuCallbacks; the interface itself holds no state.
 */
public interface MenuProviderHost {
    void removeMenuProvider(MenuCallbacks callbacks);

    void addMenuProvider(MenuCallbacks callbacks);
}
