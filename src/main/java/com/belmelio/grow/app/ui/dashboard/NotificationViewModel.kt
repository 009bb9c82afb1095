/*
 * Builds notification query parameters and turns notification events into repository calls.
 * Callers build a parameter map with buildNotificationParams and pass it inside a Replace or
 * Append event. setStateEvent collects each repository flow into one of two LiveData holders.
 * Notification lists go to notificationsState, and status updates from item clicks go to
 * reviewSubmitState.
 */
package com.belmelio.grow.app.ui.dashboard

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.NotificationResponse
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.belmelio.grow.app.ui.base.BaseViewModel
import unnamed.Resource
import unnamed.NotificationEvent
import unnamed.NotificationRepository

@HiltViewModel
class NotificationViewModel @Inject constructor(val repository: NotificationRepository): BaseViewModel<NotificationEvent>() {
    private val _notificationsState = MutableLiveData<Resource<BaseApiResponse?>>()
    val notificationsState
        get() = _notificationsState

    private val _reviewSubmitState = MutableLiveData<Resource<BaseApiResponse?>>()
    val reviewSubmitState: LiveData<Resource<BaseApiResponse?>>
        get() = _reviewSubmitState

    /**
     * For example, propertyCode "P1", email null, hideFilter false, category "" and page 2 give
     * {property_code=P1, page=2, status=0}.
     */
    fun buildNotificationParams(
        propertyCode: String,
        email: String?,
        hideFilter: Boolean,
        category: String,
        pagePosition: Int,
    ): Map<String, String> {
        // LinkedHashMap keeps keys in the order they are inserted.
        val params: MutableMap<String, String> = LinkedHashMap()
        params["property_code"] = propertyCode
        params["page"] = pagePosition.toString()
        if (!hideFilter) {
            params["status"] = "0"
        }
        if (!TextUtils.isEmpty(email)) {
            // The !! cannot fail because TextUtils.isEmpty returns true for null.
            params["email"] = email!!
        }
        if (!TextUtils.isEmpty(category)) {
            params["category"] = category
        }
        return params
    }

    override fun setStateEvent(event: NotificationEvent) {
        // Each event starts its own coroutine. Replace and Append both write _notificationsState,
        // so the last emission wins. viewModelScope runs on the main
        // dispatcher, so assigning .value is allowed.
        viewModelScope.launch {
            // Replace and Append issue the same request and write the same LiveData, so this code
            // treats them identically.
            when (event) {
                is NotificationEvent.Replace -> {
                    repository.getNotifications(event.params).collect {
                        _notificationsState.value = it
                    }
                }
                is NotificationEvent.Append -> {
                    repository.getNotifications(event.params).collect {
                        _notificationsState.value = it
                    }
                }
                is NotificationEvent.ItemClicked -> {
                    // The click result goes to _reviewSubmitState, kept apart from the list state
                    // so a status update does not overwrite the loaded notifications.
                    repository.updateNotificationStatus(event.id).collect {
                        _reviewSubmitState.value = it
                    }
                }
            }
        }
    }
}
