package com.belmelio.redpartner.ui.activity;

import com.belmelio.redpartner.base.BaseChatActivity;

/**
 * Hilt's base of BookingDetailActivity: once the context is available, the activity component
 * injects it, at most once.
 */
public abstract class Hilt_BookingDetailActivity extends BaseChatActivity {
    public boolean injectedDetail = false;

    public Hilt_BookingDetailActivity() {
        addOnContextAvailableListener(context -> injectDetail());
    }

    public void injectDetail() {
        if (!this.injectedDetail) {
            this.injectedDetail = true;
            ((BookingDetailActivity_GeneratedInjector) this.generatedComponent()).injectBookingDetailActivity((BookingDetailActivity) this);
        }
    }
}
