/*
 * ViewModel for inquiries that holds an injected InquiryRepository and two LiveData holders, one
 * for categories and one for submission results, each a Resource wrapping a BaseApiResponse. State
 * events arrive through setStateEvent, which hands each one to SetInquiryStateEventAction inside
 * viewModelScope, so that work is cancelled when the view model is cleared.
 */
package com.belmelio.grow.app.ui.dashboard;

import com.belmelio.grow.app.data.model.response.BaseApiResponse;
import com.belmelio.grow.app.data.model.response.InquiryCategoryResponse;

import javax.inject.Inject;

import unnamed.Resource;
import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.InquiryState;
import unnamed.InquiryRepository;
import androidx.lifecycle.MutableLiveData;

public final class InquiryViewModel extends BaseViewModel<InquiryState> {

	//region Repositories ========================================= >>

	public final InquiryRepository repository;

	//endregion <<======================================== Repositories


	public final MutableLiveData<Resource<BaseApiResponse>> categoriesResult;

	public final MutableLiveData<Resource<BaseApiResponse>> submitResult;

	@Inject
	public InquiryViewModel(InquiryRepository repository) {
		this.repository = repository;
		// Both holders start with no value, so observers receive nothing until a Resource is
		// posted to them.
		this.categoriesResult = new MutableLiveData<>();
		this.submitResult = new MutableLiveData<>();
	}

	/** Starts the event's work (SetInquiryStateEventAction) in the view model's scope. */
	@Override
	public void setStateEvent(InquiryState event) {
		kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
				kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new unnamed.SetInquiryStateEventAction(event, this).invoke(continuation));
	}

}
