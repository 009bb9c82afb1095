package com.belmelio.grow.app.ui.dashboard;

import com.belmelio.grow.app.data.model.response.BaseApiResponse;
import com.belmelio.grow.app.data.model.response.InquiryCategoryResponse;

import javax.inject.Inject;

import unnamed.ApiResult;
import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.InquiryNavigator;
import unnamed.InquiryRepository;
import unnamed.ResultLiveData;

public final class InquiryViewModel extends BaseViewModel<InquiryNavigator> {

	//region Repositories ========================================= >>

	public final InquiryRepository repository;

	//endregion <<======================================== Repositories


	public final ResultLiveData<ApiResult<InquiryCategoryResponse>> categoriesResult;

	public final ResultLiveData<ApiResult<BaseApiResponse>> submitResult;

	@Inject
	public InquiryViewModel(InquiryRepository repository) {
		this.repository = repository;
		this.categoriesResult = new ResultLiveData<>();
		this.submitResult = new ResultLiveData<>();
	}

}
