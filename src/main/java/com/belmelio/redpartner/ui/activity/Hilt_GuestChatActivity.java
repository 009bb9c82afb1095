package com.belmelio.redpartner.ui.activity;

import com.belmelio.redpartner.base.BaseChatActivity;

import unnamed.GuestChatInjector;

/**
 * Hilt's base of GuestChatActivity: once the context is available (GuestChatInjector), the
 * activity component injects it, at most once.
 */
public abstract class Hilt_GuestChatActivity extends BaseChatActivity {
    public boolean injectedGuestChat = false;

    public Hilt_GuestChatActivity() {
        addOnContextAvailableListener(new GuestChatInjector(this));
    }

    @Override
    public void inject() {
        if (!this.injectedGuestChat) {
            this.injectedGuestChat = true;
            ((GuestChatActivity_GeneratedInjector) this.generatedComponent()).injectGuestChatActivity((GuestChatActivity) this);
        }
    }
}
