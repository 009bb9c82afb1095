package unnamed;

/**
 * What the fragment component does for BookingListFragment: injects its fields.
 */
public interface BookingListFragment_GeneratedInjector {
    void injectBookingListFragment(BookingListFragment fragment);
}
