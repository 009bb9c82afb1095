/*
 * Builds the forgot-password screen from a view binding and labels its title, e-mail field and
 * submit button from translations. Both the submit click and the forgotPasswordResult of a
 * UserLoginViewModel are handed to dispatcher objects bound to this activity.
 */
package com.belmelio.grow.app.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.belmelio.grow.app.databinding.ForgotPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListenerHolder
import unnamed.ObserverDispatcher2

/**
 * Asks for a password-reset e-mail: submit (ClickListenerHolder case 18) checks the address and
 * sends LoginEvent.ForgotPassword; the answer (ObserverDispatcher2 case 6) opens EmailSentActivity
 * or shows the error.
 */
@AndroidEntryPoint
class ForgotPasswordActivity : Hilt_ForgotPasswordActivity() {

    lateinit var binding: ForgotPasswordBinding

    val viewModelDelegate = viewModels<UserLoginViewModel>()

    /**
     * Only the first three keys are set on views here; the two e-mail messages are held for lookup
     * by key.
     */
    private val labelKeys = arrayOf("fp_title", "lo_email_hint", "fp_submit", "lo_email_required", "lo_email_invalid")

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        binding.titleTv.text = translations["fp_title"]
        binding.emailTIL.hint = translations["lo_email_hint"]
        binding.submitBtn.text = translations["fp_submit"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.submitBtn.setOnClickListener(ClickListenerHolder(this, 18))
        // The dispatcher itself is the observer, and this activity is its lifecycle owner, so it
        // gets results only while the screen is active.
        viewModelDelegate.value.forgotPasswordResult.observe(this, ObserverDispatcher2(this, 6))
    }
}
