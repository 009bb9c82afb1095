package com.belmelio.grow.app.ui.dashboard.autobilling;

/**
 * What the activity component does for BookingsActivity: injects its fields.
 */
public interface BookingsActivity_GeneratedInjector {
    void injectBookingsActivity(BookingsActivity activity);
}
