package com.belmelio.grow.app.ui.login;

/**
 * The activity component's injection of EmailSentActivity (AppComponent's ActivityComponent implements it:
 * labels and device info).
 */
public interface EmailSentActivity_GeneratedInjector {
    void injectEmailSentActivity(EmailSentActivity activity);
}
