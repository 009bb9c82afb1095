package unnamed;

/**
 * What the fragment component does for LivePricingGraphFragment: injects its fields.
 */
public interface LivePricingGraphFragment_GeneratedInjector {
    void injectLivePricingGraphFragment(LivePricingGraphFragment fragment);
}
