package com.belmelio.grow.app.ui.dashboard.autobilling

import com.belmelio.grow.app.base.TranslatedActivity
import android.content.Intent
import com.belmelio.grow.app.ui.dashboard.InquiryActivity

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

    /** Opens the support inquiry (InquiryActivity), handing it this screen's extras. */
    open fun showPhonePrompt() {
        val inquiry = Intent(this, InquiryActivity::class.java)
        intent.extras?.let { inquiry.putExtras(it) }
        startActivity(inquiry)
    }
}
