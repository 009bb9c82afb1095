package com.belmelio.redpartner.base;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.Function0;
import unnamed.LambdaBase;

/**
 * Supplies the view model factory when the lazy first resolves.
 */
public final class BaseChatActivity$ViewModelFactoryProvider extends LambdaBase implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        // For Hilt activities this is the wrapped factory from Hilt_BaseChatActivity.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        return factory;
    }

    public BaseChatActivity$ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
