package com.belmelio.grow.app.ui.dashboard.autobilling;

/**
 * What the activity component does for AutoBillingActivity: injects its fields.
 */
public interface AutoBillingActivity_GeneratedInjector {
    void injectAutoBillingActivity(AutoBillingActivity activity);
}
