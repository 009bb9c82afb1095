/*
 * Lists a property's maintenance budget quarters and hands a quarter's claim over to the redeem
 * form. onCreate binds the views, registers the redeem-form launcher and starts observing
 * budgetResponse. initUi, once labels sit in stringCache, builds QuarterBudgetAdapter with them
 * and calls loadBudget. Every Resource the view model emits goes through showBudget, which drives
 * the spinner, the error text and the adapter's list. The BudgetListener callbacks either show a
 * quarter's redeem history in a dialog or pack its figures into extras for
 * MaintenanceBudgetRedeemFormActivity.
 */
package com.belmelio.grow.app.ui.dashboard.autobilling

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.HistoryItem
import com.belmelio.grow.app.data.model.response.RedeemFormData
import com.belmelio.grow.app.ui.dashboard.autobilling.viewmodels.MaintenanceBudgetViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.BudgetListener
import unnamed.BudgetRequest
import unnamed.ClaimDismissListener
import unnamed.CallbackAdapter3
import unnamed.PreferencesStore
import unnamed.QuarterBudgetAdapter
import unnamed.RefreshHandler
import unnamed.Resource

/**
 * The property's quarterly maintenance budgets (MaintenanceBudgetViewModel): one card per quarter
 * with its budget lines; a quarter's claim button opens the redeem form for a result, and a claim
 * sent there is confirmed with a dialog (RefreshHandler). Pull to refresh reloads
 * (CallbackAdapter3 case 12).
 */
@AndroidEntryPoint
class MaintenanceBudgetActivity : Hilt_MaintenanceBudgetActivity(), BudgetListener, ClaimDismissListener {

    companion object {
        /** The id the dispatchers name this screen by. */
        const val CLASS_ID = 26
    }

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var errorText: TextView
    /**
     * Null until initUi runs, so a Success handled by showBudget before then fills no list.
     */
    var budgetAdapter: QuarterBudgetAdapter? = null

    /**
     * Created on first use; ViewModelProvider returns the same instance for this activity, built
     * by the factory from getDefaultViewModelProviderFactory.
     */
    val viewModel: MaintenanceBudgetViewModel by lazy { ViewModelProvider(this)[MaintenanceBudgetViewModel::class.java] }

    /** The redeem form, opened for its result (the claim's success title and description). */
    lateinit var redeemFormLauncher: ActivityResultLauncher<Intent>

    /**
     * initUi pairs each key with the label at the same index, so reordering these keys reassigns
     * the labels.
     */
    override fun getLabelKeys(): Array<String> = arrayOf(
        "maintenance_budget", "mb_claimed", "mb_pending", "mb_expired", "mb_approved", "mb_claim",
        "mb_redeem_history", "ok"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_maintenance_budget)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        errorText = findViewById(R.id.errorText)
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setOnRefreshListener(CallbackAdapter3(this, 12))
        // registerForActivityResult has to run before the activity is started, hence onCreate; the
        // cast fits RefreshHandler to the ActivityResult callback type.
        @Suppress("UNCHECKED_CAST")
        redeemFormLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            RefreshHandler(this, 0) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
        )
        // The observer gets values only while the activity is at least started, and a recreated
        // activity receives the last value again.
        viewModel.budgetResponse.observe(this) { showBudget(it) }
    }

    /** Runs once the labels are loaded: puts them in stringCache, builds the list and loads it. */
    override fun initUi() {
        // Labels are read only if the LiveData already holds a value; a missing or shorter list
        // leaves those keys out of stringCache.
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        supportActionBar?.title = stringCache["maintenance_budget"] ?: ""
        // Built once, so a repeated initUi keeps the current list while loadBudget still fetches
        // again.
        if (budgetAdapter == null) {
            budgetAdapter = QuarterBudgetAdapter(
                this, stringCache["mb_claimed"], stringCache["mb_pending"], stringCache["mb_expired"],
                stringCache["mb_approved"], stringCache["mb_claim"]
            )
            recyclerView.adapter = budgetAdapter
        }
        loadBudget()
    }

    /** The claim-submitted sheet was closed: the budgets are reloaded. */
    override fun onDismiss() {
        loadBudget()
    }

    /** Fetches the budgets of the current property (the deep-linked one first). */
    fun loadBudget() {
        // The deep-link property code wins unless it is null or empty; otherwise the stored
        // property code is used.
        val code = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString().takeUnless { it.isNullOrEmpty() }
            ?: PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString()
        viewModel.setStateEvent(BudgetRequest.LoadBudget(code ?: ""))
    }

    private fun showBudget(resource: Resource<*>?) {
        when (resource) {
            is Resource.Loading -> refreshLayout.isRefreshing = true
            is Resource.Success -> {
                refreshLayout.isRefreshing = false
                errorText.visibility = View.GONE
                // A Success whose data is not a MaintenanceBudgetResponse, or has no budget list,
                // becomes an empty list and clears the cards.
                val budgets = (resource.data as? com.belmelio.grow.app.data.model.response.MaintenanceBudgetResponse)
                    ?.data?.maintenanceBudget ?: emptyList()
                budgetAdapter?.let {
                    // Copied into a new ArrayList so the adapter holds its own list;
                    // notifyDataSetChanged then rebinds every row.
                    it.budgets = ArrayList(budgets)
                    it.notifyDataSetChanged()
                }
            }
            is Resource.Error -> {
                refreshLayout.isRefreshing = false
                errorText.text = resource.exception.message
                errorText.visibility = View.VISIBLE
            }
            null -> {}
        }
    }

    /** A quarter's redeem history: each claim's lines ("title: value"). */
    override fun onSelected(redeemHistory: List<HistoryItem>?) {
        if (redeemHistory.isNullOrEmpty()) return
        // Claims are split by a blank line and each child is one line: claims with children (A,
        // 1), (B, 2) and then (C, 3) read "A: 1", "B: 2", a blank line, "C: 3". A null title or
        // value prints as empty.
        val lines = redeemHistory.joinToString("\n\n") { item ->
            item.childs.orEmpty().joinToString("\n") { "${it.title.orEmpty()}: ${it.value.orEmpty()}" }
        }
        // Without labels the title is empty and the button reads OK; the null listener lets the
        // button just close the dialog.
        AlertDialog.Builder(this)
            .setTitle(stringCache["mb_redeem_history"] ?: "")
            .setMessage(lines)
            .setPositiveButton(stringCache["ok"] ?: "OK", null)
            .show()
    }

    /** Opens the redeem form for the quarter; its result is the claim's confirmation. */
    override fun onClaimClicked(
        status: Int?, maintenanceBudgetId: Int?, redeemFormData: RedeemFormData?,
        redeemHistory: List<HistoryItem>?, title: String?, timePeriod: String?
    ) {
        val intent = Intent(this, MaintenanceBudgetRedeemFormActivity::class.java)
        // A missing budget id goes out as 0, the same default the form reads with.
        intent.putExtra(MaintenanceBudgetRedeemFormActivity.EXTRA_BUDGET_ID, maintenanceBudgetId ?: 0)
        intent.putExtra(MaintenanceBudgetRedeemFormActivity.EXTRA_TITLE, title)
        intent.putExtra(MaintenanceBudgetRedeemFormActivity.EXTRA_PERIOD, timePeriod)
        intent.putExtra(MaintenanceBudgetRedeemFormActivity.EXTRA_TOTAL, redeemFormData?.totalAmount)
        intent.putExtra(MaintenanceBudgetRedeemFormActivity.EXTRA_REMAINING, redeemFormData?.remainingAmount)
        // Added only when known, because the form takes the extra's presence, not its value, as a
        // known maximum.
        redeemFormData?.unclaimedAmount?.let { intent.putExtra(MaintenanceBudgetRedeemFormActivity.EXTRA_MAX, it) }
        // The result comes back to the RefreshHandler registered in onCreate.
        redeemFormLauncher.launch(intent)
    }
}
