package com.belmelio.grow.app.ui.dashboard;

/**
 * The activity component's injection of InquiryActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface InquiryActivity_GeneratedInjector {
    void injectInquiryActivity(InquiryActivity activity);
}
