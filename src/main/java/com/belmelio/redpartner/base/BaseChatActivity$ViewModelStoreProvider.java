package com.belmelio.redpartner.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import unnamed.ViewModelStore;

/**
 * Supplies the store that owns the view model, so its lifetime follows this activity's store.
 */
public final class BaseChatActivity$ViewModelStoreProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        ViewModelStore store = this.activity.getViewModelStore();
        return store;
    }

    public BaseChatActivity$ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
