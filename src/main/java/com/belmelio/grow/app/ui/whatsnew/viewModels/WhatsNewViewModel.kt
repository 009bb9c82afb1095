package com.belmelio.grow.app.ui.whatsnew.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmelio.grow.app.data.model.response.BaseApiResponse
import com.belmelio.grow.app.data.model.response.WhatsNewDetailData
import com.belmelio.grow.app.data.model.response.WhatsNewDetailResponse
import com.belmelio.grow.app.data.model.response.WhatsNewListResponse
import com.belmelio.grow.app.ui.base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.PreferencesStore
import unnamed.Resource
import unnamed.SurveyDataEvent
import unnamed.WhatsNewModel

/**
 * The What's New screens' view model over the What's New repository: it posts a survey's answers
 * (`whats_new/submit_survey`) and keeps the result in surveySubmitState. The list and a
 * campaign's details are loaded into whatsNewList / whatsNewDetail for the screens to show
 * (fetchWhatsNewList, fetchWhatsNewDetail); detailData is the campaign a survey form answers.
 */
class WhatsNewViewModel @Inject constructor(val repository: WhatsNewModel) : BaseViewModel<Any>() {

    @JvmField
    val surveySubmitState: MutableLiveData<Resource<BaseApiResponse>> = MutableLiveData()

    @JvmField
    val whatsNewList: MutableLiveData<Resource<WhatsNewListResponse>> = MutableLiveData()

    @JvmField
    val whatsNewDetail: MutableLiveData<Resource<WhatsNewDetailResponse>> = MutableLiveData()

    /** The campaign (header and questions) the survey form is for. */
    var detailData: WhatsNewDetailData? = null

    override fun setStateEvent(event: Any) {
        if (event is SurveyDataEvent.SurveySubmit) submitSurvey(event.request)
    }

    /** Loads the campaigns of the current property; Loading, then the list or the error. */
    fun fetchWhatsNewList() {
        whatsNewList.value = Resource.Loading
        viewModelScope.launch {
            try {
                whatsNewList.value = Resource.Success(repository.whatsNewApi.fetchWhatsNewList(repository.locale,
                    PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()))
            } catch (e: Exception) {
                whatsNewList.value = Resource.Error(repository.toErrorModel(e))
            }
        }
    }

    /** Loads one campaign; Loading, then the campaign or the error. */
    fun fetchWhatsNewDetail(growCampaignId: Int) {
        whatsNewDetail.value = Resource.Loading
        viewModelScope.launch {
            try {
                whatsNewDetail.value = Resource.Success(repository.whatsNewApi.fetchWhatsNewDetail(repository.locale, growCampaignId,
                    PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()))
            } catch (e: Exception) {
                whatsNewDetail.value = Resource.Error(repository.toErrorModel(e))
            }
        }
    }

    /** Sends the survey answers; Loading, then the response or the error. */
    fun submitSurvey(request: com.belmelio.grow.app.data.model.request.SurveySubmitRequest) {
        surveySubmitState.value = Resource.Loading
        viewModelScope.launch {
            try {
                surveySubmitState.value =
                    Resource.Success(repository.whatsNewApi.submitSurvey(repository.locale, request))
            } catch (e: Exception) {
                surveySubmitState.value = Resource.Error(repository.toErrorModel(e))
            }
        }
    }
}
