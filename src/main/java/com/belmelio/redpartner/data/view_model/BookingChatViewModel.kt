package com.belmelio.redpartner.data.view_model

import com.belmelio.redpartner.data.model.response.InitiateChatData
import javax.inject.Inject
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.BookingAction
import unnamed.BookingMenuRepository
import unnamed.InitiateChatSuspend
import unnamed.InitiateMessageForBookingSuspend
import unnamed.li1
import unnamed.Resource

class BookingChatViewModel @Inject constructor(
    private val repository: BookingMenuRepository,
) : BaseViewModel<BookingAction>() {

    val initiateChatState = li1<Resource<InitiateChatData>>()
    val chatState = li1<Resource<InitiateChatData>>()

    fun setStateEvent(action: BookingAction) {
        viewModelScope.launch {
            // Other actions are ignored.
            when(action){
                is BookingAction.OpenChat -> {
                    // Each call starts another collector in viewModelScope and never cancels
                    // earlier ones, so repeated OpenChat actions may all keep writing
                    // initiateChatState.
                    InitiateChatSuspend(repository, action.bookingId, action.channelUrl).invoke()
                        .onEach { initiateChatState.value = it }
                        .launchIn(viewModelScope)
                }
                is BookingAction.SendMessage ->{
                    // Send results go to chatState, kept apart so a send never overwrites the
                    // open-chat result.
                    InitiateMessageForBookingSuspend(repository, action.channelUrl, action.bookingId,
                        action.message).invoke()
                        .onEach { chatState.value = it }
                        .launchIn(viewModelScope)
                }
                else -> {}
            }
        }
    }

}
