package com.belmelio.grow.app.ui.dashboard

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.request.ReviewFilter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.ReviewLoadStateObserver
import unnamed.ScreenBinding
import unnamed.SetUpObserverCoroutine2
import unnamed.CallbackAdapter3
import unnamed.ClickListener
import unnamed.ClickRouter2
import unnamed.ReviewAdapter2
import unnamed.ScrollListener
import unnamed.formatDate

/**
 * The property's reviews, page by page (ReviewPagedDataSource through ReviewViewModel), with a
 * star-rating filter (FilterSheetFragment, ClickListener case 2) and a check-in period filter
 * (ReviewTimeFilterFragment, ClickRouter2 case 5); pull to refresh reloads (CallbackAdapter3 case 11).
 */
@AndroidEntryPoint
class ReviewActivity : Hilt_ReviewActivity(), ScrollListener {

    companion object {
        /** The id the dispatchers name this screen by. */
        const val CLASS_ID = 19
    }

    /** The labels, by key (the filter sheets read their titles here). */
    @JvmField
    val translations: HashMap<String, String> = stringCache

    /** The picked star filter (its index in the sheet's options); null before any pick. */
    @JvmField
    var selectedRating: Int? = null

    /** The picked period (its index in the time filter's options); null before any pick. */
    @JvmField
    var selectedTimeFilter: Int? = null

    /** The filter the list is loaded with. */
    @JvmField
    val reviewRequest = ReviewFilter()

    lateinit var reviewAdapter: ReviewAdapter2
    lateinit var recyclerView: RecyclerView
    lateinit var noDataView: LinearLayout
    lateinit var refreshLayout: SwipeRefreshLayout

    /** The list, refresh layout and no-data view, as the load-state observer reads them. */
    @JvmField
    var binding: ScreenBinding? = null

    val viewModel: ReviewViewModel by lazy { ViewModelProvider(this)[ReviewViewModel::class.java] }

    override fun getLabelKeys(): Array<String> = arrayOf(
        "reviews", "review_filter_title", "review_filter_subtitle", "review_rating_star_filters",
        "review_time_filter", "review_no_data", "review_based", "review_bad", "review_good",
        "review_very_good", "review_excellent", "review_worse", "review_read_more", "review_less"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_review)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { finish() }
        recyclerView = findViewById(R.id.recyclerView)
        noDataView = findViewById(R.id.noDataView)
        refreshLayout = findViewById(R.id.refreshLayout)
        reviewAdapter = ReviewAdapter2()
        recyclerView.layoutManager = LinearLayoutManager(this)
        refreshLayout.setOnRefreshListener(CallbackAdapter3(this, 11))
        findViewById<View>(R.id.ratingFilter).setOnClickListener(ClickListener(this, 2))
        findViewById<View>(R.id.timeFilter).setOnClickListener(ClickRouter2(this, 5))
        binding = ScreenBinding(refreshLayout, recyclerView, noDataView)
        // The spinner follows the refresh; the no-data view replaces the list when nothing came back.
        reviewAdapter.addLoadStateListener(ReviewLoadStateObserver(this) as (androidx.paging.CombinedLoadStates) -> Unit)
        lifecycleScope.launch { SetUpObserverCoroutine2(this@ReviewActivity)() }
        loadReviews()
    }

    /** Runs once the labels are loaded: the title, the empty text and the adapter's strings take them. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).value?.let { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
        }
        supportActionBar?.title = translations["reviews"] ?: ""
        findViewById<TextView>(R.id.timeFilter).text = translations["review_time_filter"] ?: ""
        findViewById<TextView>(R.id.ratingFilter).text = translations["review_filter_title"] ?: ""
        findViewById<TextView>(R.id.noDataText).text = translations["review_no_data"] ?: ""
        reviewAdapter.strings.putAll(translations)
        if (recyclerView.adapter == null) {
            recyclerView.adapter = reviewAdapter
        }
    }

    /** (Re)loads the list from page 1 with the current filter. */
    fun loadReviews() {
        viewModel.loadReviews(reviewRequest)
    }

    /** The star filter picked in the sheet: the index of its option ("all" or a star count) in review_rating_star_filters. */
    fun onRatingSelected(index: Int?) {
        selectedRating = index
        reviewRequest.rating = index?.let { translations["review_rating_star_filters"]?.split(",")?.getOrNull(it)?.toIntOrNull() } ?: 0
        loadReviews()
    }

    /** The check-in period picked in the time filter; null days clear it ("all time"). */
    override fun onRangeSelected(selectedIndex: Int, startDate: Calendar?, endDate: Calendar?) {
        selectedTimeFilter = selectedIndex
        reviewRequest.checkInFrom = startDate?.let { formatDate(it) }
        reviewRequest.checkInTo = endDate?.let { formatDate(it) }
        loadReviews()
    }
}
