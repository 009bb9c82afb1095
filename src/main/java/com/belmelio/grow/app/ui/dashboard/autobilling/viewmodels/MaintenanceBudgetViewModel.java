package com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels;

import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse;

import javax.inject.Inject;

import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.Resource;
import androidx.lifecycle.MutableLiveData;
import unnamed.MaintenanceBudgetRepository;

/**
 * Holds the repository and an empty LiveValue for the budget result. Nothing in this class ever
 * fills it.
 */
public final class MaintenanceBudgetViewModel extends BaseViewModel {

    public final MaintenanceBudgetRepository api;

    public final MutableLiveData<Resource<MaintenanceBudgetResponse>> budgetResponse;

    @Inject
    public MaintenanceBudgetViewModel(MaintenanceBudgetRepository api) {
        this.api = api;
        this.budgetResponse = new MutableLiveData<>();
    }
}
