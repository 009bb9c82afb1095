package unnamed;

/**
 * What the fragment component does for FilterSheetFragment: injects its fields.
 */
public interface FilterSheetFragment_GeneratedInjector {
    void injectFilterSheetFragment(FilterSheetFragment fragment);
}
