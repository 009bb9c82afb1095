package unnamed;

/**
 * What the fragment component does for WeeklyBookingFragment: injects its fields.
 */
public interface FragmentWrapperBase_GeneratedInjector {
    void injectWeeklyBookingFragment(WeeklyBookingFragment fragment);
}
