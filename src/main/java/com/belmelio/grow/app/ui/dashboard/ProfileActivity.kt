package com.belmelio.grow.app.ui.dashboard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.PropertyProfileResponse
import com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallbackDispatcher3
import unnamed.ClickListener
import unnamed.DispatchingClickListener
import unnamed.ObserverDispatcher2
import unnamed.PropertyAction
import unnamed.ViewClickHandler

/**
 * The property's profile: name, address, owner, PIC, bank account and contract
 * (DashBoardViewModel FetchPropertyProfile, shown by CallbackDispatcher3 case 1), the location on
 * a map (ClickListener case 1), the agreement file (DispatchingClickListener case 6) and the
 * contract sent by e-mail (ViewClickHandler case 4, result in ObserverDispatcher2 case 1).
 */
@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {

    private lateinit var views: Binding
    @JvmField var snackBar: Snackbar? = null
    /** The last profile loaded; null until then. */
    @JvmField var profileResponse: PropertyProfileResponse? = null
    /** The profile the map button reads (latitude, longitude, property name). */
    val data: PropertyProfileResponse
        get() = profileResponse ?: throw UninitializedPropertyAccessException("data")

    val viewModel: DashBoardViewModel by lazy { ViewModelProvider(this)[DashBoardViewModel::class.java] }

    fun getBinding(): Binding = views

    override fun getLabelKeys(): Array<String> = arrayOf(
        "property_profile", "pp_file_pdf", "email_sent", "contract_success_msg", "ok", "db_retry",
        "pp_view_location", "pp_send_contract"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
        views = Binding(findViewById(R.id.profileRoot))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        views.agreementText.movementMethod = LinkMovementMethod.getInstance()
        views.agreementText.setOnClickListener(DispatchingClickListener(this, 6))
        views.locationButton.setOnClickListener(ClickListener(this, 1))
        views.sendContractButton.setOnClickListener(ViewClickHandler(this, 4))
        viewModel.propertyProfileData.observe(this, CallbackDispatcher3(this, 1))
        viewModel.baseResponseData.observe(this, ObserverDispatcher2(this, 1))
    }

    /** Runs once the labels are loaded: puts them in stringCache and fetches the profile. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        supportActionBar?.title = stringCache["property_profile"] ?: ""
        views.locationButton.text = stringCache["pp_view_location"] ?: ""
        views.sendContractButton.text = stringCache["pp_send_contract"] ?: ""
        loadProfile()
    }

    fun loadProfile() {
        viewModel.setStateEvent(PropertyAction.FetchPropertyProfile)
    }

    /** The loading state of the profile fetch: the spinner while it runs. */
    fun setLoading(loading: Boolean) {
        if (loading) showLoadingWithCancel(false) else hideLoading()
    }

    fun hideLoading() {
        dismissProgressDialog()
    }

    /** Shows why the profile could not be loaded, with a retry. */
    fun showError(message: String) {
        snackBar = Snackbar.make(views.root, message, Snackbar.LENGTH_INDEFINITE).also {
            it.setAction(stringCache["db_retry"] ?: "") { loadProfile() }
            it.show()
        }
    }

    /** Opens the contract agreement file (its address is in the profile). */
    fun onProfileActionClicked() {
        val agreement = profileResponse?.agreement
        if (!agreement.isNullOrEmpty()) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(agreement)))
        }
    }

    /** The views of activity_profile the profile is shown in. */
    class Binding(@JvmField val root: View) {
        @JvmField val propertyNameText: TextView = root.findViewById(R.id.propertyNameText)
        @JvmField val addressText: TextView = root.findViewById(R.id.addressText)
        @JvmField val ownerNameText: TextView = root.findViewById(R.id.ownerNameText)
        @JvmField val phoneText: TextView = root.findViewById(R.id.phoneText)
        @JvmField val emailText: TextView = root.findViewById(R.id.emailText)
        @JvmField val picNameText: TextView = root.findViewById(R.id.picNameText)
        @JvmField val picPhoneText: TextView = root.findViewById(R.id.picPhoneText)
        @JvmField val picEmailText: TextView = root.findViewById(R.id.picEmailText)
        @JvmField val bankNameText: TextView = root.findViewById(R.id.bankNameText)
        @JvmField val accountNameText: TextView = root.findViewById(R.id.accountNameText)
        @JvmField val accountNumberText: TextView = root.findViewById(R.id.accountNumberText)
        @JvmField val joinDateText: TextView = root.findViewById(R.id.joinDateText)
        @JvmField val contractNoText: TextView = root.findViewById(R.id.contractNoText)
        @JvmField val agreementText: TextView = root.findViewById(R.id.agreementText)
        @JvmField val locationButton: TextView = root.findViewById(R.id.locationButton)
        @JvmField val sendContractButton: TextView = root.findViewById(R.id.sendContractButton)
    }
}
