package unnamed;

/**
 * What the fragment component does for OverviewFragment: injects its fields.
 */
public interface OverviewFragment_GeneratedInjector {
    void injectOverviewFragment(OverviewFragment fragment);
}
