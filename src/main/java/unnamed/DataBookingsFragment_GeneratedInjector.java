package unnamed;

/**
 * What the fragment component does for DataBookingsFragment: injects its fields.
 */
public interface DataBookingsFragment_GeneratedInjector {
    void injectDataBookingsFragment(DataBookingsFragment fragment);
}
