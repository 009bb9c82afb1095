package com.belmelio.grow.app.ui.newdashboard.viewmodels;

import javax.inject.Inject;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Has no fields; behaviour comes from SharedBaseViewModel.
 */
public final class MarketAnalysisSharedViewModel extends ViewModel {
    @Inject
    public MarketAnalysisSharedViewModel() {
        // The instance is created but not kept
        new MutableLiveData<>();
    }
}
