package com.belmelio.grow.app.ui.dashboard;

/**
 * The activity component's injection of ReviewActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface ReviewActivity_GeneratedInjector {
    void injectReviewActivity(ReviewActivity activity);
}
