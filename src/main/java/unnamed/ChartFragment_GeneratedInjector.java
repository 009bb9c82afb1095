package unnamed;

/**
 * What the fragment component does for ChartFragment: injects its fields.
 */
public interface ChartFragment_GeneratedInjector {
    void injectChartFragment(ChartFragment fragment);
}
