package unnamed;

/**
 * What the fragment component does for SummaryFragment: injects its fields.
 */
public interface SummaryFragment_GeneratedInjector {
    void injectSummaryFragment(SummaryFragment fragment);
}
