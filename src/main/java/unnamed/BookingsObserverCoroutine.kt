/*
 * Passes each paging snapshot from viewModel.bookingList to bookingsAdapter. collectLatest cancels
 * an unfinished submitData when a newer snapshot arrives.
 */
package unnamed

import androidx.paging.PagingData
import com.belmelio.grow.app.data.model.response.BookingListItem
import kotlinx.coroutines.flow.collectLatest

suspend fun DataBookingsFragment.bookingsObserverCoroutine() = viewModel.bookingList.collectLatest {
    @Suppress("UNCHECKED_CAST")
    bookingsAdapter.submitData(it as PagingData<BookingListItem>)
}
