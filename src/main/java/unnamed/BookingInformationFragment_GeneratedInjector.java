package unnamed;

/**
 * What the fragment component does for BookingInformationFragment: injects its fields.
 */
public interface BookingInformationFragment_GeneratedInjector {
    void injectBookingInformationFragment(BookingInformationFragment fragment);
}
