package unnamed;

/**
 * What the fragment component does for BookingMenuFilterFragment: injects its fields.
 */
public interface BookingMenuFilterFragment_GeneratedInjector {
    void injectBookingMenuFilterFragment(BookingMenuFilterFragment fragment);
}
