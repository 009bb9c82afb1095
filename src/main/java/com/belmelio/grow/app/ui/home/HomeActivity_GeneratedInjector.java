package com.belmelio.grow.app.ui.home;

/**
 * The activity component's injection of HomeActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface HomeActivity_GeneratedInjector {
    void injectHomeActivity(HomeActivity activity);
}
