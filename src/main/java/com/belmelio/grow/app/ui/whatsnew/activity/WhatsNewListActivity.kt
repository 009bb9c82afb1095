/*
 * Shows the campaign list. onCreate wires the views, the adapter and the refresh listener, then
 * starts observing the view model's whatsNewList. initUi fills the labels and requests the list,
 * and each Resource posted afterwards passes through showList, which sets the spinner, the rows
 * and the empty text. A selected campaign starts WhatsNewDetailsActivity for a result.
 */
package com.belmelio.grow.app.ui.whatsnew.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.WhatsNewListResponse
import com.belmelio.grow.app.ui.whatsnew.viewModels.WhatsNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CampaignSelectionHandler
import unnamed.ContextualCallback
import unnamed.Resource
import unnamed.WhatsNewAdapter

/**
 * All What's New campaigns (the home's "see all"): the list the view model holds
 * (whatsNewList); a tapped campaign opens its details, pull to refresh reloads
 * (ContextualCallback case 19).
 */
@AndroidEntryPoint
class WhatsNewListActivity : Hilt_WhatsNewListActivity(), CampaignSelectionHandler {

    companion object {
        /** The request code the details screen is opened with. */
        const val REQUEST_CODE = 32
    }

    lateinit var recyclerView: RecyclerView
    lateinit var refreshLayout: SwipeRefreshLayout
    lateinit var emptyText: TextView
    /**
     * Created at construction with this activity, which is the adapter's CampaignSelectionHandler.
     */
    val whatsNewAdapter = WhatsNewAdapter(this)

    /**
     * Lazy, so the view model is first obtained in onCreate, after the Hilt base supplies the
     * default factory.
     */
    val viewModel: WhatsNewViewModel by lazy { ViewModelProvider(this)[WhatsNewViewModel::class.java] }

    override fun getLabelKeys(): Array<String> = arrayOf("lbl_whats_new", "lbl_no_data")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_whats_new_list)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        recyclerView = findViewById(R.id.recyclerView)
        refreshLayout = findViewById(R.id.refreshLayout)
        emptyText = findViewById(R.id.emptyText)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = whatsNewAdapter
        refreshLayout.setOnRefreshListener(ContextualCallback(this, 19))
        // Registered in onCreate, so every state a load posts, starting with Loading, reaches
        // showList while the activity is started.
        viewModel.whatsNewList.observe(this) { showList(it) }
    }

    /** Runs once the labels are loaded: puts them in stringCache and shows the list. */
    override fun initUi() {
        // The labels' current value may be null, which leaves stringCache unchanged; labels are
        // matched to keys by position, and a shorter list leaves the later keys unset.
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        // A missing label shows as empty text rather than null.
        supportActionBar?.title = stringCache["lbl_whats_new"] ?: ""
        emptyText.text = stringCache["lbl_no_data"] ?: ""
        loadWhatsNew()
    }

    /** Loads the campaigns; the list shows them when they arrive. */
    fun loadWhatsNew() {
        viewModel.fetchWhatsNewList()
    }

    private fun showList(resource: Resource<WhatsNewListResponse>?) {
        // The spinner shows only while Loading; both Success and Error hide it.
        refreshLayout.isRefreshing = resource is Resource.Loading
        // Both an Error and a Success without data give an empty list.
        val items = (resource as? Resource.Success)?.data?.whatsNewData.orEmpty()
        // During Loading the old rows stay on screen; afterwards an error clears them and shows
        // the no-data text.
        if (resource !is Resource.Loading) {
            whatsNewAdapter.setItems(items)
            emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    /** A tapped campaign: its details. */
    override fun onCampaignSelected(growCampaignId: Int) {
        val intent = Intent(this, WhatsNewDetailsActivity::class.java)
        intent.putExtra(WhatsNewDetailsActivity.EXTRA_ITEM_ID, growCampaignId)
        // The details screen is started with REQUEST_CODE, 32.
        @Suppress("DEPRECATION")
        startActivityForResult(intent, REQUEST_CODE)
    }
}
