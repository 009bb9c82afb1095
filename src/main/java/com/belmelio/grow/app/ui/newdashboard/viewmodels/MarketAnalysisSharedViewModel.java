/*
 * Injectable shared view model that adds no state to SharedBaseViewModel.
 */
package com.belmelio.grow.app.ui.newdashboard.viewmodels;

import javax.inject.Inject;

import unnamed.SharedBaseViewModel;

public final class MarketAnalysisSharedViewModel extends SharedBaseViewModel {
    @Inject
    public MarketAnalysisSharedViewModel() {
    }
}
