package com.belmelio.grow.app.ui.newdashboard.viewmodels;

import com.belmelio.grow.app.data.model.response.PropertyReviewResponse;

import javax.inject.Inject;

import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.Resource;
import unnamed.CustomerReviewViewModel2;
import androidx.lifecycle.MutableLiveData;
import unnamed.Response2;

public final class CustomerReviewViewModel extends BaseViewModel<Response2> {
    public final CustomerReviewViewModel2 repository;

    /**
     * Holds review results for observers; nothing in this class posts to it.
     */
    public final MutableLiveData<Resource<PropertyReviewResponse>> reviewResponse = new MutableLiveData<>();

    /** The month (1-12) and year the review list was opened for; null when the screen was opened without them. */
    public Integer selectedMonth;
    public String selectedYear;

    @Inject
    public CustomerReviewViewModel(CustomerReviewViewModel2 repository) {
        this.repository = repository;
    }
}
