package unnamed

import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels a pending submitData when newer PagingData arrives.
 */
suspend fun DataBookingsFragment.bookingsObserverCoroutine() = viewModel.bookingList.collectLatest {
    bookingsAdapter.submitData(it)
}
