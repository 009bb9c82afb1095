package com.belmelio.grow.app.ui.whatsnew.activity;

/**
 * What the activity component does for WhatsNewListActivity: injects its fields.
 */
public interface WhatsNewListActivity_GeneratedInjector {
    void injectWhatsNewListActivity(WhatsNewListActivity activity);
}
