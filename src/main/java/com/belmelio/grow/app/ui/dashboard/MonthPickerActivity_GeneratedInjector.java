package com.belmelio.grow.app.ui.dashboard;

/**
 * The activity component's injection of MonthPickerActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface MonthPickerActivity_GeneratedInjector {
    void injectMonthPickerActivity(MonthPickerActivity activity);
}
