package com.belmelio.grow.app.ui.login;

/**
 * The activity component's injection of ChangePasswordActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface ChangePasswordActivity_GeneratedInjector {
    void injectChangePasswordActivity(ChangePasswordActivity activity);
}
