package com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels;

import com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse;

import javax.inject.Inject;

import unnamed.BaseViewModel;
import unnamed.BillingResult;
import unnamed.LiveValue;
import unnamed.MaintenanceBudgetRepository;

/**
 * Holds the repository and an empty LiveValue for the budget result. Nothing in this class ever
 * fills it.
 */
public final class MaintenanceBudgetViewModel extends BaseViewModel {

    public final MaintenanceBudgetRepository api;

    public final LiveValue<BillingResult<MaintenanceBudgetResponse>> budgetResponse;

    @Inject
    public MaintenanceBudgetViewModel(MaintenanceBudgetRepository api) {
        this.api = api;
        this.budgetResponse = new LiveValue<>();
    }
}
