package unnamed;

/**
 * What the fragment component does for LivePriceDetailsFragment: injects its fields.
 */
public interface LivePriceDetailsFragment_GeneratedInjector {
    void injectLivePriceDetailsFragment(LivePriceDetailsFragment fragment);
}
