package com.belmelio.grow.app.ui.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.HomeRepository
import unnamed.Resource
import unnamed.SetStateEvent
import unnamed.setStateEvent as collectStateEvent

/**
 * The home screen's view model: on Fetch it loads the property's rating and publishes every result
 * (loading, the rating or the error) through state.
 */
class HomeViewModel @Inject constructor(val repository: HomeRepository) : BaseViewModel<SetStateEvent>() {

    val state: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()

    override fun setStateEvent(event: SetStateEvent) {
        viewModelScope.launch {
            collectStateEvent(event)
        }
    }
}
