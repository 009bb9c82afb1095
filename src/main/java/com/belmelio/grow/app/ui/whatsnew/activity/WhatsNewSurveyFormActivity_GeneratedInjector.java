package com.belmelio.grow.app.ui.whatsnew.activity;

/**
 * What the activity component does for WhatsNewSurveyFormActivity: injects its fields.
 */
public interface WhatsNewSurveyFormActivity_GeneratedInjector {
    void injectWhatsNewSurveyFormActivity(WhatsNewSurveyFormActivity activity);
}
