package com.belmelio.redpartner.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;


/**
 * Supplies the view model factory when the lazy first resolves.
 */
public final class BaseChatActivity$ViewModelFactoryProvider extends Lambda implements Function0 {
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
