package unnamed

import com.belmelio.grow.app.data.model.request.DataFilter

/**
 * The filter sheet's result for the data bookings list (ClickListener case 6): the applied filter
 * becomes the fragment's filter and the list reloads with it.
 */
class BookingsFilterCallback(val fragment: DataBookingsFragment) : (DataFilter) -> Unit {
    override fun invoke(filter: DataFilter) {
        fragment.dataFilter = filter
        fragment.refreshBookings()
    }
}
