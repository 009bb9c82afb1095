package unnamed;

/**
 * What the fragment component does for RevenueFragment: injects its fields.
 */
public interface RevenueFragment_GeneratedInjector {
    void injectRevenueFragment(RevenueFragment fragment);
}
