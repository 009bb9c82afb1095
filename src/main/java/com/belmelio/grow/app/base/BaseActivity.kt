/*
 * Provides a shared Activity base that loads localized labels for the keys each subclass lists and
 * only then calls the subclass's initUi. It also offers progress HUD and bottom-sheet alert
 * helpers. stringCache is a single map reachable under several names; the label observers in
 * onCreate fill it and subclasses read it. If labelUtils has not been injected by the time
 * onCreate runs, no labels are fetched and initUi is not invoked from here. onCreate ends by
 * finishing the activity on rooted or emulated devices when the matching preference flags are on.
 */
package com.belmelio.grow.app.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import com.kaopiz.kprogresshud.KProgressHUD
import com.belmelio.grow.app.data.model.DeviceInfo
import javax.inject.Inject
import unnamed.AlertAction
import unnamed.AlertDialogFragment2
import unnamed.DeviceSecurityChecker
import unnamed.DialogTheme
import unnamed.DialogType
import unnamed.LabelUtils
import unnamed.PreferencesStore
import unnamed.ServicesManager

abstract class BaseActivity : AppCompatActivity() {

    /**
     * Maps each label key to its localized text, filled asynchronously by the observers in
     * onCreate.
     */
    @JvmField
    val stringCache = HashMap<String, String>()

    /** stringCache under the names some screens read their labels by. */
    @JvmField
    val localizedStrings: HashMap<String, String> = stringCache

    /**
     * Another reference to the same map object as stringCache, so a write through any of these
     * names is seen through all of them.
     */
    @JvmField
    val labels: HashMap<String, String> = stringCache

    /** stringCache, for the callers that read it through a getter. */
    fun getStringCache(): HashMap<String, String> = stringCache
    /**
     * Stays null unless a subclass assigns it; while it is null, the show and dismiss helpers do
     * nothing.
     */
    var progressDialog: KProgressHUD? = null

    @Inject
    lateinit var labelUtils: LabelUtils
    /**
     * Assigned in onCreate from ServicesManager.HOLDER; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsUtil: ServicesManager

    @Inject
    lateinit var deviceInfo: DeviceInfo

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Runs after each emission of the label LiveData, once stringCache holds that emission's
     * values, so it can run more than once.
     */
    abstract fun initUi()
    /**
     * The label fetched at position i of the result is stored under the key at index i of this
     * array.
     */
    abstract fun getLabelKeys(): Array<String>

    open fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The window token is taken from the first child of the content view, if there is one.
        val view = findViewById<View>(android.R.id.content)
        imm.hideSoftInputFromWindow((view as? ViewGroup)?.getChildAt(0)?.windowToken, 0)
    }

    fun dismissProgressDialog() {
        progressDialog?.dismiss()
    }

    /**
     * Handlers that do nothing when their button is tapped.
     */
    object NegativeAlertNoOp : (AlertAction) -> Unit {
        override fun invoke(it: AlertAction) {
        }
    }

    object PositiveAlertNoOp : (AlertAction) -> Unit {
        override fun invoke(it: AlertAction) {
        }
    }

    /**
     * Always cancellable; use showLoadingWithCancel to choose.
     */
    fun showLoading() {
        progressDialog?.also {
            it.setCancellable(true)
            it.show()
        }
    }

    fun showLoadingWithCancel(cancelable: Boolean) {
        progressDialog?.also {
            it.setCancellable(cancelable)
            it.show()
        }
    }

    /**
     * A null title or message is shown as the text "null", because toString is called on the
     * nullable value.
     */
    fun showAlertDialog(
        title: String?,
        message: String?,
        positiveButtonText: String?,
        negativeButtonText: String?,
        alertActionPositive: (AlertAction) -> Unit,
        alertActionNegative: (AlertAction) -> Unit,

        ) {
        val alertDialog = AlertDialogFragment2(
            title = title.toString(),
            message = message.toString(),
            dialogType = DialogType.BOTTOM_SHEET,
            dialogTheme = DialogTheme.LIGHT,
            actions = (java.util.ArrayList<AlertAction>()).also {

                // A button is added only when its text is non-empty, so passing null or "" for
                // both texts yields a dialog with no actions.
                if (!positiveButtonText.isNullOrEmpty())
                    it.add(AlertAction(positiveButtonText, 3, alertActionPositive))
                else if (!positiveButtonText.isNullOrEmpty())
                    it.add(AlertAction(positiveButtonText, 3, PositiveAlertNoOp))

                if (!negativeButtonText.isNullOrEmpty())
                    it.add(AlertAction(negativeButtonText, 2, alertActionNegative))
                else if (!negativeButtonText.isNullOrEmpty())
                    it.add(AlertAction(negativeButtonText, 2, NegativeAlertNoOp))

            }
        )
        alertDialog.show(supportFragmentManager, alertDialog.tag)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (::labelUtils.isInitialized) {
            // Results are matched to keys by position, and a missing position is skipped; for
            // example, keys [a, b] with one result store only a.
            labelUtils.getLabels(this, *getLabelKeys()).observe(this) { labels ->
                getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
                initUi()
            }
        }
        if (::labelUtils.isInitialized) {
            // "please_wait" is cached separately, and gets an empty string when the result is
            // empty or its value is null.
            labelUtils.loadLabel(this, "please_wait")
                .observe(this) {
                    if (it.isNotEmpty()) {
                        stringCache["please_wait"] = it[0].value ?: ""
                    } else {
                        stringCache["please_wait"] = ""
                    }
                }
        }
        analyticsUtil = ServicesManager.HOLDER.getInstance(this)
        try {
            // Each check runs only when its preference flag is true. An exception from the checks
            // is swallowed, so the activity then stays open.
            if (PreferencesStore.PrefKey.PREF_ROOT_DEVICE_ENABLED.boolean &&
                DeviceSecurityChecker.isRootDevice(this)
            )
                finish() else if (PreferencesStore.PrefKey.PREF_EMULATOR_ENABLED.boolean &&
                DeviceSecurityChecker.isEmulator(this)
            )
                finish()
        } catch (e: Exception) {
        }

    }
}
