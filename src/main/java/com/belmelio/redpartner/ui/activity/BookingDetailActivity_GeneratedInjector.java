package com.belmelio.redpartner.ui.activity;

/**
 * The activity component's injection of BookingDetailActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface BookingDetailActivity_GeneratedInjector {
    void injectBookingDetailActivity(BookingDetailActivity activity);
}
