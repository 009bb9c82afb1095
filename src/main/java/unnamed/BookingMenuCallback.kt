package unnamed

import com.belmelio.redpartner.data.model.request.BookingMenuFilter

/**
 * The booking filter sheet's result for the booking menu (ClickListener case 28): the applied
 * filter becomes the view model's filter and the shown booking list reloads with it.
 */
class BookingMenuCallback(val fragment: BookingMenuFragment) : (BookingMenuFilter) -> Unit {
    override fun invoke(filter: BookingMenuFilter) {
        fragment.viewModel.filter = filter
        fragment.bookingsFragment?.reloadBookings()
    }
}
