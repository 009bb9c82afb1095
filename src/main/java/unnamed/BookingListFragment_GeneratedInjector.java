package unnamed;

/**
 * What the fragment component does for the booking lists (BookingMenuFragment): injects its fields.
 */
public interface BookingListFragment_GeneratedInjector {
    void injectBookingListFragment(BookingMenuFragment fragment);
}
