package com.belmelio.grow.app.ui.newdashboard;

/**
 * What the activity component does for DashboardDetailActivity: injects its fields.
 */
public interface DashboardDetailActivity_GeneratedInjector {
    void injectDashboardDetailActivity(DashboardDetailActivity activity);
}
