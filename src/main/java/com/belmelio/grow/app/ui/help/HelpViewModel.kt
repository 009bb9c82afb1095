package com.belmelio.grow.app.ui.help

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.HelpStateEvent
import unnamed.HelpStateEventCoroutine
import unnamed.InquiryRepository
import unnamed.Resource

/**
 * The help screen's view model: on Load it fetches the help FAQs and publishes every result
 * (loading, the FAQs or the error) through state.
 */
class HelpViewModel @Inject constructor(val repository: InquiryRepository) : BaseViewModel<HelpStateEvent>() {

    val state: MutableLiveData<Resource<*>> = MutableLiveData()

    override fun setStateEvent(event: HelpStateEvent) {
        viewModelScope.launch {
            HelpStateEventCoroutine(event, this@HelpViewModel)()
        }
    }
}
