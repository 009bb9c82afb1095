package com.belmelio.redpartner.ui.activity;

/**
 * The activity component's injection of InitiateChatActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface InitiateChatActivity_GeneratedInjector {
    void injectInitiateChatActivity(InitiateChatActivity activity);
}
