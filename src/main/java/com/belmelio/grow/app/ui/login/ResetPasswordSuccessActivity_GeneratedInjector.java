package com.belmelio.grow.app.ui.login;

/**
 * The activity component's injection of ResetPasswordSuccessActivity (AppComponent's ActivityComponent implements it:
 * labels and device info).
 */
public interface ResetPasswordSuccessActivity_GeneratedInjector {
    void injectResetPasswordSuccessActivity(ResetPasswordSuccessActivity activity);
}
