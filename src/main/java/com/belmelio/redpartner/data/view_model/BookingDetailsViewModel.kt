/*
 * Exposes one booking's details as LiveData and fills it from the repository. setStateEvent
 * handles only the fetch action and ignores every other action. It launches a coroutine that
 * publishes Loading, then replaces it with whatever fetchBookingDetails returns.
 */
package com.belmelio.redpartner.data.view_model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.base.BaseViewModel
import com.belmelio.redpartner.data.model.response.BookingDetailsResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BookingDetailsAction
import unnamed.BookingDetailsRepository
import unnamed.Resource

/**
 * The booking details screen's view model: FetchBookingDetails loads one booking, posting Loading
 * and then the repository's result.
 */
class BookingDetailsViewModel @Inject constructor(
    private val repository: BookingDetailsRepository
) : BaseViewModel<BookingDetailsAction>() {

    /**
     * Only this class writes the value; screens observe the read-only bookingDetails below.
     */
    private val _bookingDetails = MutableLiveData<Resource<BookingDetailsResponse>>()
    val bookingDetails: LiveData<Resource<BookingDetailsResponse>>
        get() = _bookingDetails

    override fun setStateEvent(event: BookingDetailsAction) {
        if (event is BookingDetailsAction.FetchBookingDetails) {
            // Setting value directly needs the main thread, which viewModelScope uses by default.
            // The coroutine is cancelled when the view model is cleared.
            viewModelScope.launch {
                _bookingDetails.value = Resource.Loading
                _bookingDetails.value = repository.fetchBookingDetails(event.bookingId)
            }
        }
    }
}
