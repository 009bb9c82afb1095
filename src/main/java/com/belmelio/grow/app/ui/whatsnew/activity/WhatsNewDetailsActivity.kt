package com.belmelio.grow.app.ui.whatsnew.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.WhatsNewDetailData
import com.belmelio.grow.app.ui.whatsnew.viewModels.WhatsNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.DoneCallback
import unnamed.HomeSummaryAdapter
import unnamed.ObserverDispatcher2
import unnamed.RefreshHandler

/**
 * One What's New campaign (the "whats_new_item_id" extra, from the list, a home campaign or the
 * /whats_new deep link): its header image, title and description and its images/videos, or for a
 * survey campaign the button to the survey form. The campaign the view model holds
 * (whatsNewDetail) is shown by ObserverDispatcher2 case 11; pull to refresh reloads
 * (RefreshHandler, its default case).
 */
@AndroidEntryPoint
class WhatsNewDetailsActivity : Hilt_WhatsNewDetailsActivity(), DoneCallback {

    companion object {
        const val EXTRA_ITEM_ID = "whats_new_item_id"
        const val EXTRA_DETAIL = "whats_new_detail"
    }

    lateinit var binding: Binding
    /** The campaign shown; set by ObserverDispatcher2 case 11. */
    var whatsNewDetailData: WhatsNewDetailData? = null
    /** The campaign's images/videos or its survey button. */
    var summaryAdapter: HomeSummaryAdapter? = null
    var itemId = 0

    val errorMessage: String?
        get() = stringCache["lbl_generic_error"]

    val viewModel: WhatsNewViewModel by lazy { ViewModelProvider(this)[WhatsNewViewModel::class.java] }

    override fun getLabelKeys(): Array<String> = arrayOf(
        "lbl_whats_new", "lbl_survey", "lbl_take_survey", "lbl_survey_filled", "lbl_generic_error", "db_retry", "ok"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_new_details)
        binding = Binding(findViewById(R.id.detailsRoot))
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        itemId = intent.getIntExtra(EXTRA_ITEM_ID, 0)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.contentView.setOnRefreshListener(RefreshHandler(this, 15))
        viewModel.whatsNewDetail.observe(this, ObserverDispatcher2(this, 11))
    }

    /** Runs once the labels are loaded: puts them in stringCache, builds the list and shows the campaign. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        supportActionBar?.title = stringCache["lbl_whats_new"] ?: ""
        if (summaryAdapter == null) {
            summaryAdapter = HomeSummaryAdapter(this, stringCache["lbl_take_survey"] ?: "", stringCache["lbl_survey_filled"] ?: "")
            binding.recyclerView.adapter = summaryAdapter
        }
        refreshData()
    }

    /** Loads the campaign; ObserverDispatcher2 case 11 shows it when it arrives. */
    fun refreshData() {
        viewModel.fetchWhatsNewDetail(itemId)
    }

    /** The survey button: the survey form for this campaign. */
    override fun onDone() {
        val detail = whatsNewDetailData ?: return
        val intent = Intent(this, WhatsNewSurveyFormActivity::class.java)
        intent.putExtra(EXTRA_DETAIL, detail)
        startActivity(intent)
    }

    /** The views of activity_whats_new_details. */
    class Binding(@JvmField val root: View) {
        @JvmField val contentView: SwipeRefreshLayout = root.findViewById(R.id.contentView)
        @JvmField val iconView: ImageView = root.findViewById(R.id.iconView)
        @JvmField val footerView: TextView = root.findViewById(R.id.footerView)
        @JvmField val subtitleView: TextView = root.findViewById(R.id.subtitleView)
        @JvmField val titleView: TextView = root.findViewById(R.id.titleView)
        @JvmField val recyclerView: RecyclerView = root.findViewById(R.id.recyclerView)
    }
}
