package com.belmelio.redpartner.ui.activity;

/**
 * The activity component's injection of GuestChatActivity (AppComponent's ActivityComponent
 * implements it: labels and device info).
 */
public interface GuestChatActivity_GeneratedInjector {
    void injectGuestChatActivity(GuestChatActivity activity);
}
