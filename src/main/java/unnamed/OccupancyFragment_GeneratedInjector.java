package unnamed;

/**
 * What the fragment component does for OccupancyFragment: injects its fields.
 */
public interface OccupancyFragment_GeneratedInjector {
    void injectOccupancyFragment(OccupancyFragment fragment);
}
