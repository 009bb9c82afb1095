package com.belmelio.grow.app.ui.dashboard.autobilling

import com.belmelio.grow.app.base.TranslatedActivity
import unnamed.ClickListenerHolder

/**
 * A labelled screen with tabs and a "have a question?" action: the tabs are built once the labels
 * are loaded, and the action opens the support inquiry for the page shown.
 */
abstract class BasePhoneNumberActivity : TranslatedActivity() {

    /** Builds the screen's tabs. */
    abstract fun setupTabs()

    private var tabsSetUp = false

    /** The tabs are built once, when the labels first arrive. */
    override fun applyTranslations() {
        if (!tabsSetUp) {
            tabsSetUp = true
            setupTabs()
        }
    }

    /** Opens the support inquiry (InquiryActivity) with this screen's extras and page source. */
    open fun showPhonePrompt() {
        ClickListenerHolder(this, 6).onClick(null)
    }
}
