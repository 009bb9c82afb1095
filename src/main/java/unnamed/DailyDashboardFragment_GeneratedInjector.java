package unnamed;

/**
 * What the fragment component does for DailyDashboardFragment: injects its fields.
 */
public interface DailyDashboardFragment_GeneratedInjector {
    void injectDailyDashboardFragment(DailyDashboardFragment fragment);
}
