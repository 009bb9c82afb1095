package unnamed;

import com.belmelio.redpartner.ui.fragment.BookingsFragment;

/**
 * What the fragment component does for BookingsFragment: injects its fields.
 */
public interface InjectorComponent {
    void injectBookingsFragment(BookingsFragment fragment);
}
