package com.belmelio.redpartner.base;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.activity.ComponentActivity;

import unnamed.CreationExtras;

/**
 * Supplies creation extras for the view model lazy.
 */
public final class BaseChatActivity$CreationExtrasProvider extends Lambda implements Function0 {
    public final ComponentActivity activity;

    @Override
    public Object invoke() {
        CreationExtras extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }

    /**
     * extrasProducer is not stored; extras always come from the activity defaults.
     */
    public BaseChatActivity$CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }
}
