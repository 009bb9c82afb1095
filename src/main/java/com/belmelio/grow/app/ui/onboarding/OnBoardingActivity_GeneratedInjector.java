package com.belmelio.grow.app.ui.onboarding;

/**
 * The activity component's injection of OnBoardingActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface OnBoardingActivity_GeneratedInjector {
    void injectOnBoardingActivity(OnBoardingActivity activity);
}
