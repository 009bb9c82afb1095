package com.belmelio.redpartner.ui.activity;

import com.belmelio.redpartner.base.BaseChatActivity;

import unnamed.SelectGuestActivityInjector;

/**
 * Hilt's base of SelectGuestActivity: once the context is available, the activity component
 * injects it (SelectGuestActivityInjector), at most once.
 */
public abstract class Hilt_SelectGuestActivity extends BaseChatActivity {
    public boolean injected = false;

    public Hilt_SelectGuestActivity() {
        SelectGuestActivityInjector injection = new SelectGuestActivityInjector(this);
        addOnContextAvailableListener(injection::initialize);
    }
}
