/*
 * Collects one of four booking flows from viewModel, chosen by bookingState, and passes each value
 * to bookingsAdapter; collectLatest cancels the handling of an older value once a newer one
 * arrives.
 */
package unnamed

import com.belmelio.redpartner.ui.fragment.BookingsFragment
import kotlinx.coroutines.flow.collectLatest

// Feeds the bookings list matching the current bookingState into the adapter
suspend fun BookingsFragment.setUpObserver() {
    // bookingState is read once, so later changes don't switch flows; values outside 0 to 3
    // collect nothing and return at once.
    when (bookingState) {
        0 -> {
            viewModel.pendingBookings.collectLatest {
                bookingsAdapter.submitData(it)
            }
        }
        1 -> {
            viewModel.confirmedBookings.collectLatest {
                bookingsAdapter.submitData(it)
            }
        }
        2 -> {
            viewModel.cancelledBookings.collectLatest {
                bookingsAdapter.submitData(it)
            }
        }
        3 -> {
            viewModel.completedBookings.collectLatest {
                bookingsAdapter.submitData(it)
            }
        }
    }
}
