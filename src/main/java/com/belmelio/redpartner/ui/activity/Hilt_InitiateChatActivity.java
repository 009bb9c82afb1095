package com.belmelio.redpartner.ui.activity;

import com.belmelio.redpartner.base.BaseChatActivity;

/**
 * Hilt's base of InitiateChatActivity: once the context is available, the activity component
 * injects it, at most once.
 */
public abstract class Hilt_InitiateChatActivity extends BaseChatActivity {
    public boolean injectedInitiateChat = false;

    public Hilt_InitiateChatActivity() {
        addOnContextAvailableListener(context -> injectInitiateChat());
    }

    public void injectInitiateChat() {
        if (!this.injectedInitiateChat) {
            this.injectedInitiateChat = true;
            ((InitiateChatActivity_GeneratedInjector) this.generatedComponent()).injectInitiateChatActivity((InitiateChatActivity) this);
        }
    }
}
