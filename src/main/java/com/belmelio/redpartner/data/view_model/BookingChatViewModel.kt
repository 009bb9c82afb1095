/*
 * Turns booking actions into chat calls on the repository and publishes each emitted Resource
 * through LiveData. Opening a chat and sending a message report to separate state holders, so
 * observers can tell the two results apart.
 */
package com.belmelio.redpartner.data.view_model

import com.belmelio.redpartner.data.model.response.InitiateChatData
import javax.inject.Inject
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.base.BaseViewModel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BookingAction
import unnamed.BookingMenuController
import unnamed.InitiateChatSuspend
import unnamed.InitiateMessageForBookingSuspend
import unnamed.Resource

class BookingChatViewModel @Inject constructor(
    private val repository: BookingMenuController,
) : BaseViewModel<BookingAction>() {

    /**
     * Receives every Resource emitted while opening a chat for a booking.
     */
    val initiateChatState = MutableLiveData<Resource<InitiateChatData>>()
    /**
     * Receives every Resource emitted while sending a booking message.
     */
    val chatState = MutableLiveData<Resource<InitiateChatData>>()

    /**
     * Actions other than OpenChat and SendMessage do nothing.
     */
    override fun setStateEvent(action: BookingAction) {
        viewModelScope.launch {
            when(action){
                is BookingAction.OpenChat -> {
                    // Collection runs in viewModelScope on its main dispatcher, so assigning value
                    // is allowed and stops when the ViewModel is cleared.
                    InitiateChatSuspend(repository, action.bookingId, action.channelUrl).invoke()
                        .onEach { initiateChatState.value = it }
                        .launchIn(viewModelScope)
                }
                is BookingAction.SendMessage ->{
                    // The flow's collector is handed to the use case, which emits its results
                    // straight into it.
                    flow {
                        InitiateMessageForBookingSuspend(repository, action.channelUrl, action.bookingId,
                            action.message).invoke(this)
                    }
                        .onEach { chatState.value = it }
                        .launchIn(viewModelScope)
                }
                else -> {}
            }
        }
    }

}
