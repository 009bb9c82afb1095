package com.belmelio.grow.app.ui.dashboard.autobilling

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetClaimViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.launch
import unnamed.AlertAction
import unnamed.ContextualCallback
import unnamed.DispatchingClickListener
import unnamed.FileActionListener
import unnamed.FileAdapter
import unnamed.ObserverDispatcher2
import unnamed.ProcessAndShowImagesCoroutine
import unnamed.ViewClickHandler

/**
 * The claim form of one quarter's maintenance budget: the amount (at most the unclaimed amount),
 * a comment and up to maxImageCount receipt photos. Adding photos is DispatchingClickListener
 * case 8 (picker result: ContextualCallback case 14, then ProcessAndShowImagesCoroutine); submit
 * is ViewClickHandler case 7 (MaintenanceBudgetClaimViewModel.submitClaim); its result
 * (ObserverDispatcher2 case 2) returns the success title and description to the budget screen.
 */
@AndroidEntryPoint
class MaintenanceBudgetRedeemFormActivity : Hilt_MaintenanceBudgetRedeemFormActivity(), FileActionListener {

    companion object {
        const val EXTRA_BUDGET_ID = "maintenance_budget_id"
        const val EXTRA_TITLE = "maintenance_period"
        const val EXTRA_PERIOD = "quarter_time"
        const val EXTRA_TOTAL = "total_amount"
        const val EXTRA_REMAINING = "remaining_amount"
        const val EXTRA_MAX = "unclaimed_amount"
    }

    lateinit var binding: Binding

    /** The labels, under the names the dispatchers read them by. */
    val translations: HashMap<String, String> get() = stringCache
    val viewCache: HashMap<String, String> get() = stringCache

    /** The receipt photos picked so far (the files sent as attachments[]). */
    val selectedFiles: ArrayList<File> = ArrayList()
    val attachments: ArrayList<File> get() = selectedFiles
    val selectedImages: ArrayList<File> get() = selectedFiles
    val maxImageCount = 5
    lateinit var selectedImagesAdapter: FileAdapter

    var maintenanceBudgetId = 0
    /** The quarter's title (tracked with the claim). */
    var maintenancePeriod: String? = null
    /** The quarter's period, sent as quarter_time. */
    var quarterTime: String = ""
    /** The most that can be claimed (the quarter's unclaimed amount); null when unknown. */
    var maxAmount: Double? = null
    /** The amount typed in. */
    val claimedAmount: String?
        get() = binding.claimAmount.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    /** What stays unclaimed after this claim. */
    val unpaidAmount: String?
        get() {
            val max = maxAmount ?: return null
            val claimed = claimedAmount?.toDoubleOrNull() ?: return max.toString()
            return (max - claimed).coerceAtLeast(0.0).toString()
        }

    var invalidFormatMessage: String? = null
    var invalidAmountMessage: String? = null
    var imageLimitPrefix: String? = null
    var imageLimitSuffix: String? = null
    var isCameraCapture = false

    /** Set by ProcessImagesBlock for the last pick: an error (invalid file) or a warning (over the limit). */
    var showError = false
    var errorMessage: String? = null
    var showWarning = false
    var messagePart1: String? = null
    var messagePart2: String? = null
    var messagePart3: String? = null

    val viewModelDelegate: Lazy<MaintenanceBudgetClaimViewModel> =
        lazy { ViewModelProvider(this)[MaintenanceBudgetClaimViewModel::class.java] }

    lateinit var imagePickerLauncher: ActivityResultLauncher<Intent>

    override fun getLabelKeys(): Array<String> = arrayOf(
        "mb_redeem_form", "mb_submit", "mb_add_image", "mb_invalid_format", "mb_invalid_amount",
        "mb_image_limit_prefix", "mb_image_limit_suffix", "mb_claim_amount_error", "ok", "mb_image"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_budget_redeem_form)
        binding = Binding(findViewById(R.id.redeemFormRoot))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        maintenanceBudgetId = intent.getIntExtra(EXTRA_BUDGET_ID, 0)
        maintenancePeriod = intent.getStringExtra(EXTRA_TITLE)
        quarterTime = intent.getStringExtra(EXTRA_PERIOD) ?: ""
        if (intent.hasExtra(EXTRA_MAX)) maxAmount = intent.getDoubleExtra(EXTRA_MAX, 0.0)
        binding.titleText.text = maintenancePeriod
        binding.amountInfoText.text = listOfNotNull(
            intent.getStringExtra(EXTRA_TOTAL), intent.getStringExtra(EXTRA_REMAINING)
        ).joinToString(" / ")
        @Suppress("UNCHECKED_CAST")
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            ContextualCallback(this, 14) as ActivityResultCallback<ActivityResult>
        )
        binding.addImageButton.setOnClickListener(DispatchingClickListener(8, this))
        binding.submitButton.setOnClickListener(ViewClickHandler(this, 7))
        binding.claimAmount.setOnFocusChangeListener { _, _ -> binding.claimAmtErrorTv.visibility = View.GONE }
        viewModelDelegate.value.claimResponse.observe(this, ObserverDispatcher2(this, 2))
    }

    /** Runs once the labels are loaded: puts them in stringCache and titles the form. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        supportActionBar?.title = stringCache["mb_redeem_form"] ?: ""
        binding.submitButton.text = stringCache["mb_submit"] ?: ""
        binding.addImageButton.text = stringCache["mb_add_image"] ?: ""
        binding.claimAmtErrorTv.text = stringCache["mb_claim_amount_error"] ?: ""
        invalidFormatMessage = stringCache["mb_invalid_format"]
        invalidAmountMessage = stringCache["mb_invalid_amount"]
        imageLimitPrefix = stringCache["mb_image_limit_prefix"]
        imageLimitSuffix = stringCache["mb_image_limit_suffix"]
        if (!::selectedImagesAdapter.isInitialized) {
            selectedImagesAdapter = FileAdapter(this, stringCache["mb_image"])
            selectedImagesAdapter.files = selectedFiles
            binding.imageList.layoutManager = LinearLayoutManager(this)
            binding.imageList.adapter = selectedImagesAdapter
        }
    }

    /** The picker's result (ContextualCallback case 14): the photos are taken in and listed. */
    fun onImagesPicked(data: Intent?) {
        showLoadingWithCancel(false)
        lifecycleScope.launch {
            ProcessAndShowImagesCoroutine(this@MaintenanceBudgetRedeemFormActivity, data ?: Intent()).invoke()
        }
    }

    /** Shows a message about the attachments (no photo yet, an invalid file) under the photo list. */
    fun showAttachmentPreview(message: String?) {
        binding.imageErrorTv.text = message ?: ""
        binding.imageErrorTv.visibility = View.VISIBLE
    }

    fun showMessage(message: String?) {
        if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /** After a pick: the spinner stops and the photo list shows what is picked. */
    fun refreshSelectedImages() {
        dismissProgressDialog()
        binding.progressView.visibility = View.GONE
        binding.imageList.visibility = if (selectedFiles.isEmpty()) View.GONE else View.VISIBLE
        binding.addImageButton.isEnabled = selectedFiles.size < maxImageCount
    }

    /** Tells the user why the claim can't be sent (an alert with the given buttons). */
    fun validateInquiry(
        title: String?, message: String?, positive: String?, negative: String?,
        onPositive: (AlertAction) -> Unit, onNegative: (AlertAction) -> Unit
    ) {
        showAlertDialog(title, message, positive, negative, onPositive, onNegative)
    }

    /** A photo's remove icon: it leaves the claim. */
    override fun onFileClick(position: Int) {
        if (position in selectedFiles.indices) {
            selectedFiles.removeAt(position)
            selectedImagesAdapter.notifyDataSetChanged()
            refreshSelectedImages()
        }
    }

    /** The views of activity_maintenance_budget_redeem_form. */
    class Binding(@JvmField val root: View) {
        @JvmField val titleText: TextView = root.findViewById(R.id.titleText)
        @JvmField val amountInfoText: TextView = root.findViewById(R.id.amountInfoText)
        @JvmField val claimAmount: EditText = root.findViewById(R.id.claimAmount)
        @JvmField val claimAmtErrorTv: TextView = root.findViewById(R.id.claimAmtErrorTv)
        @JvmField val comment: EditText = root.findViewById(R.id.comment)
        @JvmField val imageList: RecyclerView = root.findViewById(R.id.imageList)
        @JvmField val imageErrorTv: TextView = root.findViewById(R.id.imageErrorTv)
        @JvmField val progressView: View = root.findViewById(R.id.progressView)
        @JvmField val addImageButton: TextView = root.findViewById(R.id.addImageButton)
        @JvmField val submitButton: TextView = root.findViewById(R.id.submitButton)
    }
}
