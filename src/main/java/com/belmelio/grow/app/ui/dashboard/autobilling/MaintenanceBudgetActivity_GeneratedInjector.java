package com.belmelio.grow.app.ui.dashboard.autobilling;

/**
 * What the activity component does for MaintenanceBudgetActivity: injects its fields.
 */
public interface MaintenanceBudgetActivity_GeneratedInjector {
    void injectMaintenanceBudgetActivity(MaintenanceBudgetActivity activity);
}
