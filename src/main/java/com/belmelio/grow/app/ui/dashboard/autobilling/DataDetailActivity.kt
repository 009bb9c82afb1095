package com.belmelio.grow.app.ui.dashboard.autobilling

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmelio.grow.app.ui.dashboard.fragment.MonthlyBillingViewModel
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DataDetailBinding
import unnamed.MonthlyBillingEvent
import unnamed.ObserverDispatcher
import unnamed.RefreshHandler

/**
 * The detail of one auto-billing line (a booking, an ancillary or an on-site ancillary): its
 * fields and its payments, fetched by id, type and billing period
 * (`autobillings/details`). The result is shown by ObserverDispatcher case 2, pull to refresh
 * reloads (RefreshHandler case 10) and the toolbar's back closes the screen.
 */
@AndroidEntryPoint
class DataDetailActivity : Hilt_DataDetailActivity() {

    lateinit var binding: DataDetailBinding
    var snackBar: Snackbar? = null
    /** "booking", "ancillary" or "onsite-ancillary" (the "detail-type" extra). */
    var sourceType: String? = null
    private var detailId: String? = null
    private var fromDate: String? = null
    private var toDate: String? = null
    private val viewModel: MonthlyBillingViewModel by viewModels()

    override fun getLabelKeys(): Array<String> = arrayOf("db_retry", "data_details")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        detailId = intent.getStringExtra("id")
        fromDate = intent.getStringExtra("extra-from")
        toDate = intent.getStringExtra("extra-to")
        sourceType = intent.getStringExtra("detail-type")
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { closeDetail() }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recyclerPayment.layoutManager = LinearLayoutManager(this)
        binding.swipeRefresh.setOnRefreshListener(RefreshHandler(this, 10))
        viewModel.dataDetailData.observe(this, ObserverDispatcher(this, 2))
    }

    /** Runs once the labels are loaded: puts them in stringCache and fetches the detail. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        supportActionBar?.title = stringCache["data_details"] ?: ""
        performApiCallTask()
    }

    /** Fetches the line's detail for its id, type and billing period. */
    fun performApiCallTask() {
        viewModel.setStateEvent(MonthlyBillingEvent.FetchDetails(detailId, sourceType, fromDate, toDate))
    }

    fun refreshData() {
        performApiCallTask()
    }

    fun closeDetail() {
        finish()
    }
}
