package com.belmelio.grow.app.ui.login

import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.belmelio.grow.app.R
import com.belmelio.grow.app.databinding.ActivityLoginBinding
import com.belmelio.grow.app.ui.onboarding.OnBoardingViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity
import dagger.hilt.android.AndroidEntryPoint
import com.belmelio.grow.app.data.model.request.UserLoginRequest
import com.belmelio.grow.app.data.model.request.UserSession
import unnamed.AppIdentityProvider
import unnamed.LoginClickListener
import unnamed.LoginEvent
import unnamed.LoginFailureListener
import unnamed.LoginResultListener
import unnamed.OnBoardingEvent
import unnamed.PreferencesStore
import unnamed.Resource
import unnamed.UiKitInitializer
import unnamed.ViewClickHandler

/**
 * Log in with e-mail and password. The log-in button (ViewClickHandler case 14) checks the fields
 * and submits LoginEvent.Login; a stored session sends the user back through the launcher, which
 * routes by role.
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    lateinit var binding: ActivityLoginBinding

    val viewModel: UserLoginViewModel by viewModels()

    private val staticViewModel: OnBoardingViewModel by viewModels()

    /** The app's links by name ("url_tnc", ...), as the static content gives them. */
    @JvmField
    val configUrls = HashMap<String, String>()

    private val labelKeys = arrayOf(
        "lo_title", "lo_email_hint", "lo_password_hint", "lo_login_btn", "lo_forgot_password",
        "lo_email_required", "lo_email_invalid", "lo_password_required", "lo_tnc", "lo_yahoo_btn"
    )

    override fun getTranslationKeys(): Array<String> = labelKeys

    override fun applyTranslations() {
        binding.titleTv.text = translations["lo_title"]
        binding.emailInput.hint = translations["lo_email_hint"]
        binding.passwordTIL.hint = translations["lo_password_hint"]
        binding.loginBtn.text = translations["lo_login_btn"]
        binding.forgotPasswordTv.text = translations["lo_forgot_password"]
        binding.tncTv.text = translations["lo_tnc"]
        val yahoo = binding.root.findViewById<TextView>(R.id.yahooSignInBtn)
        yahoo.text = translations["lo_yahoo_btn"]
        yahoo.visibility = if (PreferencesStore.PrefKey.PREF_YAHOO_LOGIN_ENABLED.getBoolean()) View.VISIBLE else View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        binding.loginBtn.setOnClickListener(ViewClickHandler(this, 14))
        binding.forgotPasswordTv.setOnClickListener(LoginClickListener(this, 0))
        binding.tncTv.setOnClickListener(LoginClickListener(this, 1))
        binding.root.findViewById<View>(R.id.yahooSignInBtn).setOnClickListener { signInWithYahoo() }

        // The links (terms, ...) come with the static content.
        staticViewModel.staticContent.observe(this) {
            if (it is Resource.Success) it.data.configUrls?.let { urls -> configUrls.putAll(urls) }
        }
        staticViewModel.setStateEvent(OnBoardingEvent.StaticContent)

        viewModel.loginResult.observe(this) {
            when (it) {
                is Resource.Loading -> showLoadingWithCancel(false)
                is Resource.Success -> {
                    dismissProgressDialog()
                    trackEvent("login_success")
                    // The UI kit starts for a logged-in user, as GrowApplication does at launch.
                    UiKitInitializer.verbose = false
                    UiKitInitializer.initialize(AppIdentityProvider(), application, false)
                    // The session is stored: the launcher routes the user by role.
                    val intent = Intent(this, OnBoardingActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finish()
                }
                is Resource.Error -> {
                    dismissProgressDialog()
                    binding.errorText.text = it.exception.message
                    binding.errorText.visibility = View.VISIBLE
                }
            }
        }
    }

    /** Shows the first problem of the fields on the error line; true when there is none. */
    fun validateFields(): Boolean {
        val email = binding.emailInput.text.toString().trim()
        val password = binding.passwordTIL.editText?.text.toString()
        val error = when {
            email.isEmpty() -> translations["lo_email_required"]
            !Patterns.EMAIL_ADDRESS.matcher(email).matches() -> translations["lo_email_invalid"]
            password.isEmpty() -> translations["lo_password_required"]
            else -> null
        }
        if (error != null) {
            binding.errorText.text = error
            binding.errorText.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /** Records the start of a sign-in by the given method ("continue" for e-mail). */
    fun startSignIn(method: String) {
        trackEvent("login_start", hashMapOf("method" to method))
    }

    /** Shows the waiting dialog while the given provider signs the user in. */
    fun showProgress(provider: String) {
        showLoadingWithCancel(false)
    }

    fun hideLoading() {
        dismissProgressDialog()
    }

    /** Shows why signing in with the given provider failed. */
    fun showLoginError(provider: String, message: String) {
        binding.errorText.text = message
        binding.errorText.visibility = View.VISIBLE
        trackEvent("login_failed", hashMapOf("provider" to provider))
    }

    /** The sign-in service answered without a result to log in with: only the wait ends. */
    fun onSignInSuccess() {
        hideLoading()
    }

    /** Signs in at Yahoo through Firebase; LoginResultListener then logs in with its token. */
    fun signInWithYahoo() {
        startSignIn("yahoo")
        PreferencesStore.PrefKey.PREF_LOGIN_PROVIDER.setString("yahoo")
        showProgress("yahoo")
        FirebaseAuth.getInstance().startActivityForSignInWithProvider(this, OAuthProvider.newBuilder("yahoo.com").build())
            .addOnSuccessListener(LoginResultListener(this, 1))
            .addOnFailureListener(LoginFailureListener(this, 1))
    }

    /** Logs in with the token a sign-in service (e.g. "yahoo") gave for the user's e-mail. */
    fun loginWithSocialAccount(token: String?, email: String?, provider: String) {
        PreferencesStore.PrefKey.PREF_LOGIN_PROVIDER.setString(provider)
        showProgress(provider)
        binding.errorText.visibility = View.INVISIBLE
        viewModel.setStateEvent(LoginEvent.Login(UserLoginRequest(UserSession(email, null), deviceInfo, token, provider)))
    }

    @JvmOverloads
    fun trackEvent(name: String, params: HashMap<String, Any> = HashMap()) {
        analyticsUtil.trackEvent(name, params)
    }
}
