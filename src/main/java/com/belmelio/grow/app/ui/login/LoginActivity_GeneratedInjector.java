package com.belmelio.grow.app.ui.login;

/**
 * The activity component's injection of LoginActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface LoginActivity_GeneratedInjector {
    void injectLoginActivity(LoginActivity activity);
}
