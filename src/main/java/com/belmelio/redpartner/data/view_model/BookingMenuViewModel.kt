/*
 * Exposes booking data to the UI as four paged booking streams, which differ only in the integer
 * given to BookingsPagedSource, plus occupancy and booking-source results held in LiveData. Every
 * paging source reads the shared mutable filter when it is created. Occupancy and sources load
 * only through setStateEvent, which writes each emitted Resource into a private MutableLiveData
 * exposed read-only.
 */
package com.belmelio.redpartner.data.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.belmelio.grow.app.data.model.response.BookingListItem
import com.belmelio.redpartner.data.model.request.BookingMenuFilter
import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import com.belmelio.redpartner.data.model.response.TotalOccupancyResponse
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.BookingAction
import unnamed.BookingMenuController
import unnamed.BookingsPagedSource
import unnamed.ChatService
import unnamed.Resource
import unnamed.fetchBookingSources
import unnamed.fetchTotalOccupancy

class BookingMenuViewModel @Inject constructor(
    val api: ChatService,
    val repository: BookingMenuController
) : BaseViewModel<BookingAction>() {

    /**
     * Read by each paging source factory below at creation time, so a reassigned filter only takes
     * effect once a pager refreshes or invalidates.
     */
    var filter = BookingMenuFilter()

    /**
     * cachedIn keeps loaded pages in viewModelScope, so collectors re-subscribing after a
     * configuration change reuse them.
     */
    val pendingBookings = Pager(
        PagingConfig(pageSize = 10, enablePlaceholders = true)
    ) { BookingsPagedSource(api, 0, filter) }
        .flow.cachedIn(viewModelScope)

    val confirmedBookings = Pager(
        PagingConfig(pageSize = 10, enablePlaceholders = true)
    ) { BookingsPagedSource(api, 1, filter) }
        .flow.cachedIn(viewModelScope)

    val cancelledBookings = Pager(
        PagingConfig(pageSize = 10, enablePlaceholders = true)
    ) { BookingsPagedSource(api, 2, filter) }
        .flow.cachedIn(viewModelScope)

    val completedBookings = Pager(
        PagingConfig(pageSize = 10, enablePlaceholders = true)
    ) { BookingsPagedSource(api, 3, filter) }
        .flow.cachedIn(viewModelScope)

    private val _totalOccupancy = MutableLiveData<Resource<TotalOccupancyResponse>>()
    val totalOccupancy : LiveData<Resource<TotalOccupancyResponse>>
    get() = _totalOccupancy

    private val _bookingSources = MutableLiveData<Resource<BookingSourceResponse>>()
    val bookingSources : LiveData<Resource<BookingSourceResponse>>
    get() = _bookingSources

    /**
     * Each call starts another collector in viewModelScope that lives until the ViewModel is
     * cleared.
     */
    override fun setStateEvent(action: BookingAction) {
        viewModelScope.launch {
            when (action) {
                is BookingAction.Idle -> {
                    repository.fetchTotalOccupancy()
                        .onEach { _totalOccupancy.value = it }
                        .launchIn(viewModelScope)
                }
                is BookingAction.Loading -> {
                    // launchIn returns once collection starts, and collection runs in
                    // viewModelScope's context, so onEach sets value on the main thread.
                    withContext(Dispatchers.IO + NonCancellable){
                        repository.fetchBookingSources()
                            .onEach { _bookingSources.value = it }
                            .launchIn(viewModelScope)
                    }
                }
            }
        }
    }
}
