/*
 * Decides where the app goes at launch: the password-reset link, the onboarding pager, login, or a
 * home screen chosen by the user's role. onCreate prepares the window, asks for notification
 * permission once, holds a pre-draw listener on the content root, picks a locale on first run and
 * migrates older stored data. It then calls bindViewModel, which requests the label timestamp;
 * each Success or Error result ends in routeUser. routeUser reads shared PreferencesStore flags
 * and either builds the pager from static content or starts another screen and finishes.
 * onNewIntent replaces the intent and requests the timestamp again, so routing runs again with the
 * new URI.
 */
package com.belmelio.grow.app.ui.onboarding

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.belmelio.RoleSelectionActivity
import com.belmelio.common.data.UserRoleViewModel
import com.belmelio.grow.app.GrowApplication
import com.belmelio.grow.app.data.model.response.OnBoardingScreen
import com.belmelio.grow.app.databinding.ActivityOnBoardingBinding
import com.belmelio.grow.app.ui.home.HomeActivity
import com.belmelio.grow.app.ui.login.LoginActivity
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Locale
import unnamed.ChatConnector
import unnamed.ContentPreDrawListener
import unnamed.DeepLinkHandler
import unnamed.EdgeToEdgeApi31
import unnamed.EdgeToEdgeLegacy
import unnamed.LanguageOptions
import unnamed.NotificationPermissionChecker
import unnamed.OnBoardingEvent
import unnamed.PageChangeListener
import unnamed.PreferencesStore
import unnamed.PreferencesStore.PrefKey.EC_TOKEN
import unnamed.PreferencesStore.PrefKey.PREF_HAS_UPDATED_LABELS
import unnamed.PreferencesStore.PrefKey.PREF_LABEL_TIMESTAMP
import unnamed.PreferencesStore.PrefKey.IS_FRESH_INSTALL
import unnamed.PreferencesStore.PrefKey.IS_ONBOARD_SHOWN
import unnamed.PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN
import unnamed.PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_OUT_ONCE
import unnamed.PreferencesStore.PrefKey.PREF_LOCALE
import unnamed.PreferencesStore.PrefKey.PREF_NOTIFICATION_PERMISSION_DIALOG_SHOWN
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE
import unnamed.PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK
import unnamed.PreferencesStore.PrefKey.PREF_VERSION_CODE
import unnamed.PreferencesStore.PrefKey.PREF_VERSION_NAME
import unnamed.PreferencesStore.PrefKey.ROLE
import unnamed.PreferencesStore.PrefKey.USER_ROLE
import unnamed.Resource
import unnamed.ServicesManager
import unnamed.TranslationLoader
import unnamed.TranslationsLauncher
import unnamed.collectUserRole

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {
    /**
     * The getter is given the JVM name onBoardingViewModel so that the explicit
     * getOnBoardingViewModel() below does not clash with the generated getter of the same name.
     */
    @get:JvmName("onBoardingViewModel")
    val onBoardingViewModel: OnBoardingViewModel by viewModels()
    private val userRoleViewModel: UserRoleViewModel by viewModels()

    // Its setter is renamed so that it does not override Activity.setContentView(View).
    @set:JvmName("assignContentView")
    lateinit var contentView: View
    /**
     * Set in onCreate and removed only in routeUser's onboarding branch, once static content
     * arrives with Success.
     */
    lateinit var preDrawListener: ViewTreeObserver.OnPreDrawListener

    /**
     * The only key returned by getTranslationKeys; applyTranslations reads the same key back for
     * the start button.
     */
    private val buttonKeys = arrayOf("ob_start_btn")

    lateinit var binding: ActivityOnBoardingBinding

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * activity is started. The result callback is empty, so the user's answer changes nothing
     * here.
     */
    private val notificationPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {}

    /**
     * Stays null until onboarding content succeeds; it is then a copy of staticContents with null
     * entries dropped, or null if staticContents is null.
     */
    var screens: ArrayList<OnBoardingScreen>? = null

    /**
     * The observer ignores Loading, so only a finished request routes the user.
     */
    private fun bindViewModel() {
        with(getOnBoardingViewModel()) {
            timestamp.observe(this@OnBoardingActivity) { event ->
                if (event is Resource.Success) {
                    val data = event.data
                    if (data.loadLabelsTimestamp != null) {
                        val labelTime: Long? = data.loadLabelsTimestamp
                        var localTime = 0L
                        // A missing stored time counts as 0. For example, server 200 against
                        // stored 150 marks labels outdated, while server 150 against stored 200
                        // leaves the flag alone.
                        if (PreferencesStore.prefs!!.contains("PREF_LABEL_TIMESTAMP")) {
                            localTime = PreferencesStore.prefs!!.getLong("PREF_LABEL_TIMESTAMP", 0L)
                        }
                        if (labelTime != null && labelTime > localTime) {
                            PREF_HAS_UPDATED_LABELS.setBoolean(false)
                        }
                        labelTime?.let {
                            PreferencesStore.prefs!!.edit().putLong("PREF_LABEL_TIMESTAMP", it).apply()
                        } ?: PREF_LABEL_TIMESTAMP.remove()
                        // When labels are outdated, they are fetched again before routeUser runs.
                        if (!PREF_HAS_UPDATED_LABELS.getBoolean()) {
                            setStateEvent(OnBoardingEvent.TranslationData)
                        }
                    }
                    // Routing still runs when the response has no timestamp; only the label check
                    // is skipped.
                    routeUser()
                } else if (event is Resource.Error) {
                    routeUser()
                }
            }
            setStateEvent(OnBoardingEvent.Timestamp)
        }
    }

    /**
     * Sets the start button label, then calls configureViews. A View keeps a single click
     * listener, so this replaces the routeUser listener set in onCreate.
     */
    override fun applyTranslations() {
        binding.startBtn.text = translations.get("ob_start_btn")
        configureViews()
    }

    private fun configureViews() {
        // Once labelled, the start button closes the intro for good and opens login.
        binding.startBtn.setOnClickListener {
            IS_ONBOARD_SHOWN.setBoolean(true)
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }
    }

    fun getOnBoardingViewModel(): OnBoardingViewModel {
        return onBoardingViewModel
    }

    override fun getTranslationKeys(): Array<String> {
        return buttonKeys
    }

    /**
     * The checks run in order. A reset-password link wins for logged-out users, then onboarding if
     * it was never shown, then login for other logged-out users, else the logged-in flow. The
     * onboarding flag is checked only for logged-out users.
     */
    fun routeUser() {
        val isLoggedIn: Boolean = PREF_IS_USER_LOGGED_IN.getBoolean()

        if (intent != null && intent.data != null) {
            val uri: Uri? = intent.data

            if (!isLoggedIn && DeepLinkHandler.isResetPasswordUri(uri)) {
                DeepLinkHandler.handleDeepLink(this, uri)
                return
            }
        }

        if (!isLoggedIn && !IS_ONBOARD_SHOWN.getBoolean()) {
            // Only a Success result builds the pager. Loading and Error return early, so the
            // pre-draw listener stays attached until content succeeds.
            getOnBoardingViewModel().staticContent.observe(this) { content ->
                if (content !is Resource.Success) return@observe
                contentView.viewTreeObserver.removeOnPreDrawListener(preDrawListener)
                screens = content.data.staticContents?.filterNotNull()?.let { ArrayList(it) }
                // Initialize the adapter and bind it to the ViewPager
                val adapter = OnBoardingPagerAdapter(supportFragmentManager, screens)
                // With DEFAULT_PAGE_INDEX at 0, this keeps one page on each side of the current
                // page.
                binding.viewPager.offscreenPageLimit = DEFAULT_PAGE_INDEX + 1
                binding.viewPager.adapter = adapter
                binding.wormDotsIndicator.setViewPager(binding.viewPager)
            }

            getOnBoardingViewModel().setStateEvent(OnBoardingEvent.StaticContent)
        } else if (!isLoggedIn) {
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            val propertyCode: String?
            val code = PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
            // A non-empty deep-link code wins. For example, a deep-link code of "" and a stored
            // code of "A1" gives "A1"; if both are null, orEmpty passes "".
            propertyCode = if (code.isNullOrEmpty()) {
                PREF_PROPERTY_CODE.getString()
            } else {
                PREF_PROPERTY_CODE_FROM_DEEPLINK.getString()
            }
            ChatConnector.connect(propertyCode.orEmpty(), null) { user, e ->
            }
            // The support SDK is set up for the logged-in user (its identity is the user's token).
            ServicesManager.HOLDER.getInstance(this).initZendesk()

            // This observer drives navigation; collectUserRole below starts the role request after
            // the observer is in place.
            userRoleViewModel.userRoles.observe(this@OnBoardingActivity) {
                if (it is Resource.Loading) {
                    // Shows progress while the role loads. On Error the dialog is dismissed and no
                    // screen is started.
                    showLoadingWithCancel(false)
                } else if (it is Resource.Success) {
                    dismissProgressDialog()
                    val userRole = it.data.userRole
                    if (userRole != null) {
                        // Any non-zero server role is stored as 1 in both USER_ROLE and ROLE. A
                        // zero writes only USER_ROLE, so ROLE keeps its earlier value.
                        if (userRole != 0) {
                            USER_ROLE.setInt(1)
                            ROLE.setInt(1)
                        } else USER_ROLE.setInt(0)
                    }
                    // If USER_ROLE was never stored, no screen is started and the activity stays
                    // open.
                    val userRoleSelected = USER_ROLE.getInt()
                    if (userRoleSelected != null) {
                        val roleIntent = Intent(this@OnBoardingActivity, RoleSelectionActivity::class.java)
                        // Stored 0 goes to a home screen when ROLE exists, otherwise to role
                        // selection carrying the launch URI. Stored 1 always goes to the partner
                        // home. Any other stored value starts nothing, but finish still runs.
                        when (userRoleSelected) {
                            0 -> {
                                roleIntent.data = intent.data
                                if (ROLE.getInt() != null) {
                                    if (intent != null && intent.data != null) {
                                        // A deep link always opens the regular home; a stored
                                        // partner role is reset to 0.
                                        if (ROLE.getInt() == 1) {
                                            ROLE.setInt(0)
                                        }
                                        val uri = intent.data
                                        val homeIntent = Intent(this@OnBoardingActivity, HomeActivity::class.java)
                                        // NEW_TASK together with CLEAR_TASK empties the back
                                        // stack, so Back from home cannot return to this activity.
                                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        startActivity(homeIntent)
                                        DeepLinkHandler.handleDeepLink(this@OnBoardingActivity, uri)
                                    } else {
                                        // With no deep link, ROLE alone picks the screen: 1 opens
                                        // the partner home and any other value opens the regular
                                        // home.
                                        val homeIntent = if (ROLE.getInt() == 1)
                                            Intent(this@OnBoardingActivity, RedPartnerHomeActivity::class.java)
                                        else Intent(this@OnBoardingActivity, HomeActivity::class.java)
                                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                        // The launching intent's extras are copied, so anything
                                        // delivered with the launch reaches the home screen.
                                        intent.extras?.let { homeIntent.putExtras(it) }
                                        startActivity(homeIntent)
                                    }
                                } else startActivity(roleIntent)
                            }

                            1 -> {
                                val partnerIntent = Intent(this@OnBoardingActivity, RedPartnerHomeActivity::class.java)
                                partnerIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.extras?.let { partnerIntent.putExtras(it) }
                                startActivity(partnerIntent)
                            }
                        }
                        // Runs for every stored USER_ROLE, including values that started no
                        // screen.
                        finish()
                    }
                } else if (it is Resource.Error) {
                    dismissProgressDialog()
                }
            }
            collectUserRole(userRoleViewModel)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android 12 (API 31) and later use the first implementation; older versions use the
        // legacy one.
        val edgeToEdge = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            EdgeToEdgeApi31(this)
        } else {
            EdgeToEdgeLegacy(this)
        }
        edgeToEdge.enable()

        binding = ActivityOnBoardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Notification runtime permission
        if (!PREF_NOTIFICATION_PERMISSION_DIALOG_SHOWN.getBoolean()) {
            // The runtime POST_NOTIFICATIONS permission exists only from Android 13. The flag is
            // set right after launching the request, whatever the user answers, so the prompt
            // appears at most once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !NotificationPermissionChecker(this).isGranted()) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                PREF_NOTIFICATION_PERMISSION_DIALOG_SHOWN.setBoolean(true)
            }
        }

        // Attached to the content root here and detached in routeUser once onboarding content
        // succeeds.
        preDrawListener = ContentPreDrawListener
        contentView = findViewById(android.R.id.content)
        contentView.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // First launch: pick the default locale and load translations
        if (!IS_FRESH_INSTALL.getBoolean()) {
            IS_FRESH_INSTALL.setBoolean(true)
            var localeStr = Locale.getDefault().language
            if (Locale.getDefault().language == "id") {
                localeStr = LanguageOptions.supportedLanguages.get(1)
            }

            val localeValue = if (localeStr in LanguageOptions.supportedLanguages)
                localeStr
            else
                LanguageOptions.supportedLanguages.get(0)

            PREF_LOCALE.setString(localeValue)

            TranslationsLauncher.launch(
                application as GrowApplication,
                loader = TranslationLoader(application as GrowApplication)
            )
        }

        // Starts the timestamp request whose result leads to routeUser.
        bindViewModel()


        with(binding.startBtn){
            // Routes again on tap. applyTranslations later replaces this listener with the login
            // action.
            setOnClickListener {
                routeUser()
            }
        }

        binding.viewPager.addOnPageChangeListener(PageChangeListener(this))

        // A missing code counts as 0, so the migration runs. It moves EC_TOKEN into encrypted
        // storage, clears the plain value, records code 67 and name "2.0.5", and marks labels as
        // outdated.
        val versionCode = PREF_VERSION_CODE.getInt() ?: 0
        if(versionCode < 67) {
            val ecToken = EC_TOKEN.getString()
            PreferencesStore.storeEncryptedGeInfo(ecToken.orEmpty())
            EC_TOKEN.setString(null)
            PREF_VERSION_CODE.setInt(67)
            PREF_VERSION_NAME.setString("2.0.5")
            PreferencesStore.setPREF_HAS_UPDATED_LABELS(false)
        }

        // Clear the session once unless the stored version is already 2.0.5
        if(versionCode < 67 || PREF_VERSION_NAME.getString() != "2.0.5") {
            if (PREF_IS_USER_LOGGED_OUT_ONCE.getBoolean() != true) {
                PREF_IS_USER_LOGGED_OUT_ONCE.setBoolean(true)
                PREF_VERSION_CODE.setInt(67)
                PREF_VERSION_NAME.setString("2.0.5")
                PreferencesStore.clearSession()
            }
        }
        // Reset on every creation of this activity.
        PreferencesStore.setPREF_REFRESH_DASHBOARD(false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent lets routeUser read the new URI; the timestamp request then drives
        // the observer and routes again.
        setIntent(intent)
        getOnBoardingViewModel().setStateEvent(OnBoardingEvent.Timestamp)
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        /**
         * In this code it is used only to derive the pager's offscreen page limit.
         */
        const val DEFAULT_PAGE_INDEX = 0
    }
}
