package unnamed;

/**
 * What the fragment component does for GrossRevenueFragment: injects its fields.
 */
public interface GrossRevenueFragment_GeneratedInjector {
    void injectGrossRevenueFragment(GrossRevenueFragment fragment);
}
