package com.belmelio.grow.app.ui.login

import android.os.Bundle
import androidx.activity.viewModels
import com.belmelio.grow.app.databinding.ActivityResetPasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListener
import unnamed.ObserverDispatcher2

/**
 * Sets a new password from the e-mailed link (its "reset-password-token" extra): submit
 * (ClickListener case 16) checks the rules and sends LoginEvent.ResetPassword; the answer
 * (ObserverDispatcher2 case 7) opens ResetPasswordSuccessActivity or shows the error.
 */
@AndroidEntryPoint
class ResetPasswordActivity : Hilt_ResetPasswordActivity() {

    lateinit var binding: ActivityResetPasswordBinding

    val loginViewModel = viewModels<UserLoginViewModel>()

    /** The token the reset link carries; empty when the screen was opened without one. */
    val resetToken: String
        get() = intent.getStringExtra("reset-password-token").orEmpty()

    private val labelKeys = arrayOf(
        "rp_title", "lo_password_hint", "confirm_password", "fp_submit", "lo_password_required",
        "lo_password_length", "password_regex_ios", "password_invalid_msg", "rp_passwords_dont_match_alert"
    )

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        binding.titleTv.text = translations["rp_title"]
        binding.passwordTIL.hint = translations["lo_password_hint"]
        binding.confirmPasswordTIL.hint = translations["confirm_password"]
        binding.submitBtn.text = translations["fp_submit"]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.submitBtn.setOnClickListener(ClickListener(this, 16))
        loginViewModel.value.resetPasswordResult.observe(this, ObserverDispatcher2(this, 7))
    }
}
