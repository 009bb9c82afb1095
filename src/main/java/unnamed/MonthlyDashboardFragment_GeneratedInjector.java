package unnamed;

/**
 * What the fragment component does for MonthlyDashboardFragment: injects its fields.
 */
public interface MonthlyDashboardFragment_GeneratedInjector {
    void injectMonthlyDashboardFragment(MonthlyDashboardFragment fragment);
}
