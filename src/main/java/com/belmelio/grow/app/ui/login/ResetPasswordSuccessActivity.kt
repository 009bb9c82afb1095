/*
 * Confirms a finished password reset on screen. onCreate sets the layout, hides the action bar and
 * hooks the continue button. The translation hooks name the two label keys and write the loaded
 * texts into the message and the button.
 */
package com.belmelio.grow.app.ui.login

import android.os.Bundle
import android.widget.TextView
import com.belmelio.grow.app.R
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListenerHolder

/**
 * The password is reset: continue (ClickListenerHolder case 19) restarts the app from the
 * launcher, which leads to login.
 */
@AndroidEntryPoint
class ResetPasswordSuccessActivity : Hilt_ResetPasswordSuccessActivity() {

    private val labelKeys = arrayOf("rps_message", "rps_continue")

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        // Views are looked up by id rather than through a binding, so this relies on the layout
        // that onCreate sets.
        findViewById<TextView>(R.id.messageTv).text = translations["rps_message"]
        findViewById<MaterialButton>(R.id.continueBtn).text = translations["rps_continue"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the button lookup below, or findViewById has no view to
        // return.
        setContentView(R.layout.activity_reset_password_success)
        supportActionBar?.hide()
        findViewById<MaterialButton>(R.id.continueBtn).setOnClickListener(ClickListenerHolder(this, 19))
    }
}
