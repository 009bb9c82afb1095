package com.belmelio.grow.app.ui.dashboard.autobilling;

/**
 * What the activity component does for MaintenanceBudgetRedeemFormActivity: injects its fields.
 */
public interface MaintenanceBudgetRedeemFormActivity_GeneratedInjector {
    void injectMaintenanceBudgetRedeemFormActivity(MaintenanceBudgetRedeemFormActivity activity);
}
