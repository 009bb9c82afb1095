package com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels;

import com.belmelio.grow.app.data.model.response.ClaimResponse;

import javax.inject.Inject;

import com.belmelio.grow.app.ui.base.BaseViewModel;
import unnamed.Resource;
import androidx.lifecycle.MutableLiveData;
import unnamed.MaintenanceBudgetRepository;

/**
 * Holds the repository and an empty LiveValue for the claim result. Nothing in this class ever
 * fills it.
 */
public final class MaintenanceBudgetClaimViewModel extends BaseViewModel {

    public final MaintenanceBudgetRepository api;

    public final MutableLiveData<Resource<ClaimResponse>> claimResponse;

    @Inject
    public MaintenanceBudgetClaimViewModel(MaintenanceBudgetRepository api) {
        this.api = api;
        this.claimResponse = new MutableLiveData<>();
    }
}
