package com.belmelio.grow.app.ui.help;

/**
 * The activity component's injection of HelpActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface HelpActivity_GeneratedInjector {
    void injectHelpActivity(HelpActivity activity);
}
