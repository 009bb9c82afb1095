/*
 * Single-method interface that hands a PricingAnalysisFragment to its implementer.
 */
package unnamed;

public interface ResultCallback9 {
    public void injectPricingAnalysisFragment(PricingAnalysisFragment fragment);
}
