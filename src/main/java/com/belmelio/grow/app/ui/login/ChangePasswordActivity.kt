/*
 * Builds the change-password screen from a view binding, puts translated texts on its title, three
 * password fields and submit button, and hands the submit click to a holder bound to this
 * activity. The outcome arrives through resetPasswordResult of a UserLoginViewModel: Loading shows
 * the waiting dialog, Success runs OpenOnboardingLambda with true, and Error puts the exception's
 * message on the error line.
 */
package com.belmelio.grow.app.ui.login

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.belmelio.grow.app.databinding.ActivityChangePasswordBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ClickListenerHolder
import unnamed.OpenOnboardingLambda
import unnamed.Resource
import unnamed.ServicesManager

/**
 * Changes the password of the signed-in user: submit (ClickListenerHolder case 17) checks the
 * current password, the rules of the label "password_regex_ios", the minimum length and the
 * confirmation, then sends LoginEvent.ResetPassword; once changed, the app restarts from the
 * launcher (OpenOnboardingLambda).
 */
@AndroidEntryPoint
class ChangePasswordActivity : Hilt_ChangePasswordActivity() {

    /**
     * Reading this lateinit binding before onCreate assigns it throws
     * UninitializedPropertyAccessException, so anything that touches views must run after that
     * assignment.
     */
    lateinit var binding: ActivityChangePasswordBinding

    /**
     * A lazy delegate: the first read of value creates or reuses the activity-scoped view model
     * through the Hilt-wrapped factory of the base class.
     */
    val viewModelDelegate = viewModels<UserLoginViewModel>()

    /**
     * Only the first five keys are put on views in applyTranslations; the others are messages and
     * a pattern that are read by key when submitting.
     */
    private val labelKeys = arrayOf(
        "cp_title", "cp_current_password", "lo_password_hint", "confirm_password", "fp_submit",
        "lo_password_required", "lo_new_password_required", "lo_password_length", "password_regex_ios",
        "password_invalid_msg", "rp_passwords_dont_match_alert"
    )

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        // A key absent from translations yields null, which shows no text or no hint rather than
        // failing.
        binding.titleTv.text = translations["cp_title"]
        binding.edtCurrentPassword.hint = translations["cp_current_password"]
        binding.edtNewPassword.hint = translations["lo_password_hint"]
        binding.edtNewConfirmPassword.hint = translations["confirm_password"]
        binding.submitBtn.text = translations["fp_submit"]
    }

    fun analyticsTracker(): ServicesManager = analyticsUtil

    fun dismissKeyboard() = hideKeyboard()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        binding.submitBtn.setOnClickListener(ClickListenerHolder(this, 17))
        // The observer is tied to this activity's lifecycle: results reach the when only while the
        // activity is at least started, and the observer is removed on destroy.
        viewModelDelegate.value.resetPasswordResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoadingWithCancel(false)
                is Resource.Success -> {
                    // Both outcomes close the dialog that Loading opened, so the wait ends
                    // whichever way the request goes.
                    dismissProgressDialog()
                    OpenOnboardingLambda(this).invoke(true)
                }
                is Resource.Error -> {
                    dismissProgressDialog()
                    binding.errorTV.text = it.exception.message
                    binding.errorTV.visibility = View.VISIBLE
                }
            }
        }
    }
}
