/*
 * Routes LiveData emissions to many different screens through one Observer. switchId is fixed at
 * construction and picks a branch in onChanged. That branch casts target and the emitted value to
 * the types it expects, then writes straight into that target's view bindings and fields. Most
 * branches receive a Resource: Loading starts a refresh spinner or progress dialog, Success stops
 * it and builds text, charts, lists and click handlers from the response, and Error stops it and
 * shows or logs the failure. Other branches take a label map, a String, a Boolean, a role or chat
 * channel lists, and trigger a refresh or a diffed list update; occupancy rendering is split out
 * into renderOccupancyState, and any switchId without a branch falls through to handleUserEvent.
 */
package unnamed

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.edit
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.belmelio.grow.app.R
import com.belmelio.grow.app.base.BaseActivity
import com.belmelio.grow.app.data.model.response.BookingInformationModel
import com.belmelio.grow.app.data.model.response.DataDetailResponse
import com.belmelio.grow.app.data.model.response.OccupancyResponse
import com.belmelio.grow.app.data.model.response.RoomPriceDetailsModel
import com.belmelio.grow.app.data.model.response.TimestampResponse
import com.belmelio.grow.app.ui.dashboard.autobilling.DataDetailActivity
import com.belmelio.grow.app.ui.newdashboard.NewDashboardActivity
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity
import com.belmelio.grow.app.ui.whatsnew.activity.WhatsNewSurveyFormActivity
import com.belmelio.redpartner.data.model.response.BookingSourceResponse
import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity
import com.belmelio.redpartner.ui.fragment.BookingsFragment

/**
 * Nothing checks the pairing of target and switchId when an instance is built. A target whose
 * class does not match the branch chosen by switchId, or a value of another type, throws
 * ClassCastException only when the first value arrives. The observer holds target strongly, so the
 * target stays reachable while this observer is registered.
 */
class ObserverDispatcher(val target: Any, val switchId: Int) : androidx.lifecycle.Observer<Any?> {

    /**
     * Renders one occupancy Resource into OccupancyFragment for switchId 8. Loading and Error only
     * toggle the footer, the summary and the spinner. Success fills the summary text, the chart,
     * the per-room-type lists and bars, and the pie chart. It takes the daily layout when
     * periodType is exactly "daily" and the period-comparison layout otherwise.
     */
    private fun renderOccupancyState(state: Any?) {
        val fragment = target as OccupancyFragment
        // The value must be a Resource; a null or other value fails this cast before any view
        // changes.
        when (val billing = state as Resource<*>) {
            is Resource.Loading -> {// SHOW LOADING
                fragment.binding.footerText.visibility =
                    View.GONE
                fragment.binding.summaryLayout.visibility =
                    View.VISIBLE
                fragment.binding.refreshLayout.isRefreshing =
                    true
            }
            is Resource.Success -> {
                // data is cast without a check, so a null or differently typed payload throws
                // here, before the spinner is stopped.
                val response = billing.data as OccupancyResponse
                fragment.binding.summaryLayout.visibility =
                    View.VISIBLE
                fragment.binding.footerText.visibility =
                    View.GONE
                fragment.binding.refreshLayout.isRefreshing =
                    false
                // Both percentage texts go through let, so a missing value sets the text to null,
                // which a TextView shows as empty, instead of calling formatPercent.
                fragment.binding.volumeText.text = response.data?.occupancy?.occupancyPercentage?.let {
                    ViewTextHelper.formatPercent(it)
                }
                fragment.binding.lowText.text = response.data?.occupancy?.previousMonthOccupancy?.let {
                    ViewTextHelper.formatPercent(it)
                }
                // This comparison is exact and case-sensitive, unlike the ignoreCase check in the
                // room price branch; every other periodType value takes the else branch.
                if (fragment.periodType == "daily") {
                    // Daily mode shows the week-over-week change, and the else branch shows
                    // occupancyChangePercentage instead; setSignedPercent receives null when the
                    // field is missing.
                    ViewTextHelper.setSignedPercent(
                        fragment.binding.closeText,
                        response.data?.occupancy?.occupancyChangeWowPercentages
                    )
                    // The caption prefix is built from labels. With a valid selected date it is
                    // lbl_today, a space, lbl_vs and a space; otherwise it is only lbl_vs and a
                    // space. For example, labels "Today" and "vs" give "Today vs " before
                    // fragment.suffix is passed to appendAndShow. A label missing from the map is
                    // appended by StringBuilder as the text null.
                    val date = fragment.getDateFilter().selectedDate()
                    if (date != null && date.isValidDate()) {
                        InstanceFactory.appendAndShow(
                            StringBuilder().append(fragment.labels["lbl_today"]).append(' ')
                                .append(fragment.labels["lbl_vs"]).append(' '),
                            fragment.suffix,
                            fragment.binding.marketCapText
                        )
                    } else {
                        InstanceFactory.appendAndShow(
                            StringBuilder().append(fragment.labels["lbl_vs"]).append(' '),
                            fragment.suffix,
                            fragment.binding.marketCapText
                        )
                    }
                    // Daily data goes to styleChart and other periods to styleChartWithDefault;
                    // both receive an empty string when no_data_available is absent from labels.
                    ChartStyler.styleChart(
                        fragment.binding.chart,
                        response.data?.graphInfo,
                        fragment.labels["no_data_available"] ?: ""
                    )
                } else {
                    ViewTextHelper.setSignedPercent(
                        fragment.binding.closeText,
                        response.data?.occupancy?.occupancyChangePercentage
                    )
                    ChartStyler.styleChartWithDefault(
                        fragment.binding.chart,
                        response.data?.graphInfo,
                        fragment.labels["no_data_available"] ?: ""
                    )
                    // Non-daily periods use a fixed from_last_month caption instead of the
                    // date-based caption built in the daily branch.
                    fragment.binding.marketCapText.text = fragment.labels["from_last_month"]
                    // This recycler is set up only in the non-daily path: each such Success
                    // applies a divider, a vertical layout manager and a new
                    // OccupancyLabelAdapter.
                    fragment.binding.recyclerView.addItemDecoration(
                        DividerItemDecoration(
                            fragment.context,
                            DividerItemDecoration.VERTICAL
                        )
                    )
                    fragment.binding.recyclerView.layoutManager =
                        LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
                    // toString on the map lookup turns a missing from_last_month label into the
                    // literal text null rather than failing.
                    val adapter =
                        OccupancyLabelAdapter(fragment.labels["from_last_month"].toString())
                    fragment.binding.recyclerView.adapter = adapter
                    // When roomTypesOccupancy is null or empty, the adapter stays empty and
                    // roundCornerLayout is not cleared, so its existing segments stay as they are.
                    if (!response.data?.roomTypesOccupancy.isNullOrEmpty()) {
                        adapter.setItems(response.data?.roomTypesOccupancy)
                        // The stacked bar is rebuilt from scratch: the old segments are removed,
                        // then one View is added per room type.
                        fragment.binding.roundCornerLayout.removeAllViews()
                        response.data?.let { res ->
                            res.roomTypesOccupancy?.forEach { room ->
                                val view = View(fragment.context)
                                // Each segment has zero width and a weight equal to its
                                // occupancyPercentage, so LinearLayoutCompat shares the width in
                                // proportion. With percentages 30.0 and 10.0 and no weightSum on
                                // the layout, the first segment takes three quarters. A null room
                                // or a null percentage gets weight 0 and no width.
                                val params = LinearLayoutCompat.LayoutParams(
                                    0,
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    room?.occupancyPercentage ?: 0.0f
                                )
                                // A background color is set only for a non-empty colorCode, which
                                // Color.parseColor reads in forms such as #RRGGBB or #AARRGGBB;
                                // other segments keep no background.
                                room?.colorCode?.takeIf { it.isNotEmpty() }?.let { view.setBackgroundColor(Color.parseColor(it)) }
                                fragment.binding.roundCornerLayout.addView(view, params)
                            }
                        }
                    }
                }
                // historyList is set up in both period modes, with a fresh
                // RoomTypeOccupancyAdapter on each Success.
                fragment.binding.historyList.layoutManager =
                    LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
                val adapter = RoomTypeOccupancyAdapter()
                fragment.binding.historyList.adapter = adapter
                // putAll copies the fragment's current label entries into adapter.labels; labels
                // the fragment gains later are not copied.
                adapter.labels.putAll(fragment.labels)
                // Everything below, including the counts, the pie chart and the click handlers,
                // runs only when at least one room type is present; an empty list leaves those
                // views as they were.
                if (!response.data?.roomTypesOccupancy.isNullOrEmpty()) {
                    adapter.setItems(response.data?.roomTypesOccupancy)
                    // clearViewCache runs on the main thread 1000 ms after the items are set; the
                    // posted lambda keeps a reference to the fragment until then.
                    Handler(Looper.getMainLooper()).postDelayed({
                        fragment.clearViewCache()
                    }, 1000)
                    // Both response.data and occupancy must be non-null for the counts and the pie
                    // chart to be filled.
                    response.data?.let { res ->
                        res.occupancy?.let { occupancy ->
                            if (fragment.periodType == "daily") {
                                // numerator and denominator
                                val fullText =
                                    "${occupancy.occupiedRoomNights}/${occupancy.totalRooms}"
                                // For 12 occupied out of 40 rooms, fullText is "12/40" and
                                // lastPart is "/40". indexOf gives 2 and endIndex is 5, so only
                                // "/40" is tinted grey400. The numerator never contains a slash,
                                // so indexOf always finds lastPart at the tail.
                                val lastPart = "/${occupancy.totalRooms}"
                                // If resolving the color or setting the span throws, the plain
                                // string is shown instead, so the count still appears.
                                val spannable = try {
                                    val colorSpan = ForegroundColorSpan(
                                        ContextCompat.getColor(
                                            fragment.binding.presenterBinding.totalRoomCount.context,
                                            R.color.grey400
                                        )
                                    )
                                    val startIndex = fullText.indexOf(lastPart)
                                    val endIndex = startIndex + lastPart.length
                                    SpannableString(fullText).apply {
                                        setSpan(
                                            colorSpan,
                                            startIndex,
                                            endIndex,
                                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                        )
                                    }
                                } catch (_: java.lang.Exception) {
                                    fullText
                                }
                                fragment.binding.presenterBinding.totalRoomCount.text = spannable

                            } else {
                                // Other periods show only the total rooms followed by the lbl_rn
                                // label, without the occupied numerator.
                                InstanceFactory.appendAndShow(
                                    StringBuilder().append(occupancy.totalRooms),
                                    fragment.labels["lbl_rn"],
                                    fragment.binding.presenterBinding.totalRoomCount
                                )
                                fragment.binding.recyclerView.addItemDecoration(
                                    DividerItemDecoration(fragment.context, RecyclerView.VERTICAL)
                                )
                                fragment.binding.recyclerView.layoutManager =
                                    LinearLayoutManager(fragment.context, RecyclerView.VERTICAL, false)
                            }
                            // The three counts are shown via toString, so a null count appears as
                            // the text null.
                            fragment.binding.presenterBinding.occupiedText.text =
                                occupancy.occupiedRoomNights.toString()
                            fragment.binding.presenterBinding.vacantText.text = occupancy.vacant.toString()
                            fragment.binding.presenterBinding.closedText.text =
                                occupancy.closedRooms.toString()

                            // The percentage here is computed from the counts rather than taken
                            // from occupancyPercentage. With more than zero occupied nights,
                            // percentOf receives the total first and the occupied count second;
                            // otherwise the text is fixed to 0%. A null totalRooms passes null on
                            // to setOneDecimalPercent.
                            val newOccupiedRate = occupancy.occupiedRoomNights ?: 0
                            val newTotalRate = occupancy.totalRooms
                            if (newOccupiedRate > 0) {
                                val newRate = newTotalRate?.let {
                                    ViewTextHelper.percentOf(it.toInt(), newOccupiedRate)
                                }
                                ViewTextHelper.setOneDecimalPercent(
                                    fragment.binding.presenterBinding.occupancyPercentageText,
                                    newRate
                                )
                            } else fragment.binding.presenterBinding.occupancyPercentageText.text =
                                "0%"

                            // Entries are added in the fixed order occupied, vacant, close out,
                            // which matches by position the blue, green400 and yellow400 colors
                            // set below. entries.add returns true, so each elvis fallback runs
                            // only when the percentage itself is null; addZeroEntry is then called
                            // with 0f and the same label.
                            val entries = ArrayList<com.github.mikephil.charting.data.PieEntry>()
                            val occupiedText = fragment.labels["lbl_occupied"]
                            occupancy.occupancyPercentage?.let {
                                entries.add(
                                    com.github.mikephil.charting.data.PieEntry(
                                        it.toFloat(),
                                        occupiedText
                                    )
                                )
                            } ?: let { ChartEntries.addZeroEntry(0f, occupiedText, entries) }
                            val vacantText = fragment.labels["lbl_vacant"]
                            occupancy.vacantPercetage?.let {
                                entries.add(
                                    com.github.mikephil.charting.data.PieEntry(
                                        it.toFloat(),
                                        vacantText
                                    )
                                )
                            } ?: let { ChartEntries.addZeroEntry(0f, vacantText, entries) }
                            val closeOutText = fragment.labels["lbl_close_out"]
                            occupancy.closeOutPercentage?.let {
                                entries.add(
                                    com.github.mikephil.charting.data.PieEntry(
                                        it.toFloat(),
                                        closeOutText
                                    )
                                )
                            } ?: let { ChartEntries.addZeroEntry(0f, closeOutText, entries) }
                            val dataSet = com.github.mikephil.charting.data.PieDataSet(entries, "")
                            // fragment.context is read for each color; while the fragment has no
                            // context every slot is null, and colorsOf receives those nulls.
                            dataSet.colors = ChartEntries.colorsOf(
                                arrayOf(
                                    fragment.context?.let { ContextCompat.getColor(it, R.color.blue) },
                                    fragment.context?.let { ContextCompat.getColor(it, R.color.green400) },
                                    fragment.context?.let { ContextCompat.getColor(it, R.color.yellow400) })
                            )
                            // Slices are drawn without gaps. With setDrawValues(false) no value
                            // labels appear, so the text size and the formatter on the PieData
                            // only take effect if value drawing is turned on.
                            dataSet.setSliceSpace(0f)
                            dataSet.setValueTextSize(5f)
                            dataSet.setDrawValues(false)
                            val data = com.github.mikephil.charting.data.PieData(dataSet)
                            data.setValueFormatter(ChartValueFormatter())
                            // setData alone does not redraw; the chart is invalidated at the end
                            // of this block, after the click handlers are set.
                            fragment.binding.presenterBinding.pieChart.setData(data)

                            // The three click areas differ only in TYPE and request code. Date
                            // values and periodType are read when the area is tapped, not when
                            // this Success was handled, so later filter changes are reflected.
                            // Taps do nothing while fragment.isActive is false.
                            fragment.binding.presenterBinding.occupiedClickArea.setOnClickListener {
                                if (fragment.isActive) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        IntentKeysHolder.MONTHLY_DATE,
                                        fragment.getDateFilter().monthlyDate
                                    )
                                    bundle.putString(IntentKeysHolder.TYPE, OccupancyFragment.OCCUPIED)
                                    bundle.putString(IntentKeysHolder.FILTER_TYPE, fragment.periodType)
                                    bundle.putString(
                                        IntentKeysHolder.DATE,
                                        fragment.getDateFilter().selectedDate()
                                    )
                                    fragment.navigateTo(
                                        OccupancyDetailActivity::class.java,
                                        bundle,
                                        true,
                                        reqCode = TypeActionCodes.OCCUPIED_CODE
                                    )
                                }
                            }
                            fragment.binding.presenterBinding.vacantClickArea.setOnClickListener {
                                if (fragment.isActive) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        IntentKeysHolder.MONTHLY_DATE,
                                        fragment.getDateFilter().monthlyDate
                                    )
                                    bundle.putString(IntentKeysHolder.TYPE, OccupancyFragment.VACANT)
                                    bundle.putString(IntentKeysHolder.FILTER_TYPE, fragment.periodType)
                                    bundle.putString(
                                        IntentKeysHolder.DATE,
                                        fragment.getDateFilter().selectedDate()
                                    )
                                    fragment.navigateTo(
                                        OccupancyDetailActivity::class.java,
                                        bundle,
                                        true,
                                        reqCode = TypeActionCodes.VACANT_CODE
                                    )
                                }
                            }
                            fragment.binding.presenterBinding.closeOutClickArea.setOnClickListener {
                                if (fragment.isActive) {
                                    val bundle = Bundle()
                                    bundle.putString(
                                        IntentKeysHolder.MONTHLY_DATE,
                                        fragment.getDateFilter().monthlyDate
                                    )
                                    bundle.putString(
                                        IntentKeysHolder.TYPE,
                                        OccupancyFragment.CLOSED_TYPE
                                    )
                                    bundle.putString(IntentKeysHolder.FILTER_TYPE, fragment.periodType)
                                    bundle.putString(
                                        IntentKeysHolder.DATE,
                                        fragment.getDateFilter().selectedDate()
                                    )
                                    fragment.navigateTo(
                                        OccupancyDetailActivity::class.java,
                                        bundle,
                                        true,
                                        reqCode = TypeActionCodes.CLOSECODE
                                    )
                                }
                            }
                            // invalidate makes the pie chart redraw with the data set above.
                            fragment.binding.presenterBinding.pieChart.invalidate()
                        }
                    }
                }
            }
            is Resource.Error -> {
                // Error is the inverse of Success: footer shown, summary hidden, spinner stopped.
                // The hidden summary keeps whatever content it had.
                fragment.binding.footerText.visibility =
                    View.VISIBLE
                fragment.binding.summaryLayout.visibility =
                    View.GONE
                fragment.binding.refreshLayout.isRefreshing =
                    false
                billing.exception.message
            }
        }
    }

    /**
     * Default handler for switchIds without a branch. The target must be a HostFragment and the
     * value a BannedUser. refresh runs only when the banned user is the current chat user; a null
     * current user compares unequal to any non-null userId.
     */
    private fun handleUserEvent(event: Any?) {
        val component = target as HostFragment<*, *>
        val bannedUser = event as BannedUser
        if (bannedUser.userId == SendbirdChat.getCurrentUser()?.userId) component.refresh()
    }

    /**
     * Any switchId not listed below goes to handleUserEvent, which expects a HostFragment
     * target and a BannedUser value.
     */
    override fun onChanged(value: Any?) {
        val owner = target
        val valueChanged = value
        // Every branch starts by casting owner and valueChanged to its own expected types, so
        // switchId must match both the class of target and what the observed LiveData emits.
        when (switchId) {
            // The emitted label map replaces the activity's stringCache completely, and initUi
            // runs only after the cache is filled. At runtime the generic cast checks only that
            // the value is a HashMap, not its key and value types, so entries of other types fail
            // later, where they are read as String.
            0 -> {
                owner as BaseActivity
                val myResponse = valueChanged as HashMap<String, String>
                owner.stringCache.clear()
                owner.stringCache.putAll(myResponse)
                owner.initUi()
            }
            // Same replace-then-rebuild order as branch 0, for a bottom sheet, ending in
            // setUpViews.
            1 -> {
                owner as BaseBottomSheetDialogFragment
                val myResponse = valueChanged as HashMap<String, String>
                owner.stringCache.clear()
                owner.stringCache.putAll(myResponse)
                owner.setUpViews()
            }
            // Detail screen for switchId 2. Success picks the list by sourceType: booking uses
            // bookingDetail, while ancillary and every other type use chargeDetail. paymentDetail
            // always feeds the second recycler. A null list yields a null adapter, which leaves
            // that recycler empty.
            2 -> {
                owner as DataDetailActivity
                when (val value = valueChanged as Resource<*>) {
                    is Resource.Loading -> {
                        // SHOW LOADING
                        owner.binding.swipeRefresh.isRefreshing = true
                    }

                    is Resource.Success -> {
                        owner.binding.swipeRefresh.isRefreshing = false
                        // A retry snackbar left over from an earlier Error is dismissed once data
                        // arrives.
                        owner.snackBar?.dismiss()
                        val detailResponse = value.data as DataDetailResponse
                        // With null data the spinner has stopped, but the lists and analytics are
                        // left untouched.
                        if (detailResponse.data != null) {
                            val response = detailResponse.data
                            val typeString = owner.sourceType
                            if (typeString == "booking") {
                                val adapter = response?.bookingDetail?.let { list ->
                                    DetailAdapter(
                                        owner,
                                        owner.labelUtils,
                                        list
                                    )
                                }
                                owner.binding.recycler.adapter = adapter
                            } else if (typeString == "ancillary") {
                                val adapter = response?.chargeDetail?.let { list ->
                                    DetailAdapter(
                                        owner,
                                        owner.labelUtils,
                                        list
                                    )
                                }
                                owner.binding.recycler.adapter = adapter
                            } else {
                                val adapter = response?.chargeDetail?.let { list ->
                                    DetailAdapter(
                                        owner,
                                        owner.labelUtils,
                                        list
                                    )
                                }
                                owner.binding.recycler.adapter = adapter
                            }
                            val adapter = response?.paymentDetail?.let { list ->
                                DetailAdapter(
                                    owner,
                                    owner.labelUtils,
                                    list
                                )
                            }
                            owner.binding.recyclerPayment.adapter = adapter
                            // Analytics start from the shared user properties plus a fixed source
                            // tag. For booking, the loop copies the booking_source and
                            // payment_method values from detail rows with those titles; when a
                            // title appears more than once, the last row wins. Only booking and
                            // ancillary send an event; other source types send none.
                            val params = owner.analyticsUtil.buildUserProperties()
                            params["source"] = "data_ancillary_page"
                            val sourceTYpe = owner.sourceType
                            if (sourceTYpe == "booking") {
                                if (response?.bookingDetail != null) {
                                    for (item in response.bookingDetail) {
                                        val title: String = item.title.toString()
                                        if (title == "booking_source") {
                                            params["booking_source"] =
                                                item.value.toString()
                                        }
                                        val itemTitle: String = item.title.toString()
                                        if (itemTitle == "payment_method") {
                                            params["payment_method"] =
                                                item.value.toString()
                                        }
                                    }
                                }
                                owner.analyticsUtil
                                    .trackEvent("Booking details visited", params)
                            } else if (sourceTYpe == "ancillary") {
                                // Ancillary copies product_name and payment_method from
                                // chargeDetail in the same last-row-wins way before sending its
                                // own event.
                                if (response?.chargeDetail != null) {
                                    for (item in response.chargeDetail) {
                                        if (item.title.toString() == "product_name") {
                                            params["product_name"] = item.value.toString()
                                        }
                                        val s: String = item.title.toString()
                                        if (s == "payment_method") {
                                            params["payment_method"] =
                                                item.value.toString()
                                        }
                                    }
                                }
                                owner.analyticsUtil
                                    .trackEvent("Ancillary details visited", params)
                            }
                        }
                    }

                    is Resource.Error -> {
                        // On Error with a non-null message, a short snackbar offers a retry action
                        // that calls performApiCallTask. It is stored in owner.snackBar so the
                        // next Success can dismiss it. A null message shows nothing beyond
                        // stopping the spinner.
                        owner.binding.swipeRefresh.isRefreshing = false
                        val message = value.exception.message
                        if (message != null) {
                            owner.snackBar = Snackbar.make(
                                owner.binding.coloredToolbar,
                                message,
                                Snackbar.LENGTH_SHORT
                            ).setAction(owner.stringCache["db_retry"], View.OnClickListener {
                                owner.performApiCallTask()
                            })
                            // anchorView places the snackbar above the dummy view instead of at
                            // the bottom edge.
                            owner.snackBar?.anchorView = owner.binding.dummy
                            owner.snackBar?.show()
                        }
                    }
                }
            }
            // Notification screen. Loading dismisses a showing snackbar and starts the spinner.
            // Success and Error both open pendingUrl and then reset it to an empty string, so the
            // URL is opened whatever the outcome. The read has to come before the reset, since the
            // field is empty afterwards. A null pendingUrl is passed as an empty string.
            3 -> {
                val notificationsFragment = owner as NotificationFragment
                val newConfig = valueChanged as Resource<*>

                if (newConfig is Resource.Loading) {
                    // SHOW LOADING
                    val snackbar = notificationsFragment.snackbar
                    if (snackbar != null && snackbar.isShown) {
                        notificationsFragment.snackbar?.dismiss()
                    }
                    notificationsFragment.binding.root.isRefreshing = true
                } else if (newConfig is Resource.Success) {
                    notificationsFragment.binding.root.isRefreshing = false
                    notificationsFragment.openUrl(notificationsFragment.pendingUrl ?: "")
                    notificationsFragment.pendingUrl = ""
                } else if (newConfig is Resource.Error) {
                    notificationsFragment.openUrl(notificationsFragment.pendingUrl ?: "")
                    notificationsFragment.pendingUrl = ""
                    notificationsFragment.binding.root.isRefreshing = false
                }
            }
            // Only a true value acts: the loading flag is cleared (skipped if loadingState is
            // null), the dashboard is refreshed, then the daily dashboard is loaded. false is
            // ignored.
            4 -> {
                val dashboardActivity = owner as NewDashboardActivity
                val bVar = valueChanged as Boolean
                if (bVar) {
                    dashboardActivity.viewModel.loadingState?.value = false
                    dashboardActivity.refreshDashboard()
                    dashboardActivity.loadDashboard("daily")
                }
            }
            // Booking information screen for switchId 5. Success fills in the total and its
            // change, rebuilds the status pager and tabs, the booking source list and the three
            // status rows. It stops the spinner only after all of them are built.
            5 -> {
                val fragment = owner as BookingInformationFragment
                when (val state = valueChanged as Resource<*>) {
                    is Resource.Loading -> {
                        fragment.binding.swipeRefresh.isRefreshing = true
                    }
                    is Resource.Success -> {
                        val response = state.data as BookingInformationModel

                        val totalBooking = response.bookingInfoData.totalBooking
                        // A null totalBooking makes toString give the text null, and a missing
                        // lbl_bookings label appears as null in the template; for example, 42 and
                        // "Bookings" give "42 Bookings".
                        val totalBookings =
                            totalBooking?.total_bookings.toString()
                        val bookingLabel = fragment.labelMap["lbl_bookings"]
                        fragment.binding.txtTotalBooking.text = "$totalBookings $bookingLabel"

                        // A missing change defaults to 0.0, so setSignedPercent always receives a
                        // number here, unlike in the occupancy branch.
                        val totalBookingPercentage =
                            totalBooking?.total_bookings_change_percentage
                                ?: 0.0
                        ViewTextHelper.setSignedPercent(
                            fragment.binding.txtTotalBookingPercentage,
                            totalBookingPercentage
                        )

                        //setupTabLayout
                        fragment.binding.tbTabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        // The adapter must be set before TabLayoutMediator.attach, which throws
                        // IllegalStateException when the ViewPager2 has no adapter. Each Success
                        // builds a new adapter from the whole response.
                        fragment.binding.vpTotalBooking.adapter =
                            BookingPagerAdapter(
                                response,
                                fragment.childFragmentManager,
                                fragment.lifecycle
                            )

                        TabLayoutMediator(
                            fragment.binding.tbTabLayout,
                            fragment.binding.vpTotalBooking,
                            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                                tab.text = fragment.getTabTitle(position)
                            }).attach()
                        // The tabs are booking statuses (completed, cancelled, no-show), not periods:
                        // each load opens on the first, whatever the date filter's period.
                        val selectedTab =
                            fragment.binding.tbTabLayout.getTabAt(BookingInformationFragment.DEFAULT_TAB_INDEX)
                        selectedTab?.select()

                        val sourceTypes = response.bookingInfoData.source_types
                        // The forward arrow on the booking source header is hidden on this screen.
                        fragment.binding.bookingSourceHeader.imgForward.visibility = View.GONE

                        fragment.binding.rcvBookingSource.addItemDecoration(
                            DividerItemDecoration(
                                fragment.context,
                                DividerItemDecoration.VERTICAL
                            )
                        )
                        fragment.binding.rcvBookingSource.layoutManager =
                            LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false)

                        // A null or empty source list leaves rcvBookingSource with whatever
                        // adapter it had. Otherwise the adapter runs in monthly mode with no room
                        // type list.
                        if (!sourceTypes.isNullOrEmpty()) {
                            val adapter = BookingStatsAdapter(
                                "monthly",
                                fragment.labelMap["from_last_month"].toString(),
                                fragment.labelMap["from_last_week"].toString(),
                                fragment.labelMap["lbl_vs"].toString(),
                                sourceTypes,
                                "",
                                null
                            )
                            fragment.binding.rcvBookingSource.adapter = adapter
                        }

                        // Dynamically add ROW by ROW
                        response.bookingInfoData.bookingInformationDetails?.let {
                            // Both containers are cleared first, so each Success replaces the
                            // three rows instead of adding more. Rows are added in the order
                            // completed, cancelled, no-show.
                            fragment.binding.glBookingInformation.removeAllViews()
                            fragment.binding.bookingInfoProgress.removeAllViews()

                            val completedBookings = it.confirmedBookings ?: 0L
                            val cancelledBookings = it.cancelledBookings ?: 0
                            val noShowBookings = it.noshowBookings ?: 0
                            // Each row's share is its count divided by totalBookings as a Double.
                            // For 30 completed, 10 cancelled and 10 no-show out of 50, the shares
                            // are 0.6, 0.2 and 0.2. Missing counts default to zero and a missing
                            // total to 0.0.
                            val totalBookingsOverall = it.totalBookings?.toDouble() ?: 0.0

                            val completedChange = it.completedBookingsChangePercentage ?: 0.0
                            // The same from-last-month suffix, with a leading space, is used for
                            // all three rows.
                            val completedSuffix = " " + fragment.fromLastMonthLabel
                            val completedPercent =
                                completedBookings.toDouble() / totalBookingsOverall
                            // A row is added only while the fragment has a context. When it has
                            // none, no rows are built, but the containers have already been
                            // cleared.
                            fragment.context?.let { ctx ->
                                val completedTitle = fragment.labelMap["lbl_completed"]
                                val completedLabel =
                                    "$completedBookings ${fragment.labelMap["data_bookings"]}"
                                BookingStatsHelper.addStat(
                                    ctx,
                                    "completed",
                                    completedTitle,
                                    completedLabel,
                                    completedChange,
                                    completedSuffix,
                                    completedPercent,
                                    fragment.binding.glBookingInformation,
                                    fragment.binding.bookingInfoProgress
                                )
                            }

                            val cancelledChange = it.cancelledBookingsChangePercentage ?: 0.0
                            val cancelledSuffix = " " + fragment.fromLastMonthLabel
                            val cancelledPercent =
                                cancelledBookings.toDouble() / totalBookingsOverall
                            fragment.context?.let { ctx ->
                                val cancelledTitle = fragment.labelMap["db_cancelled"]
                                val cancelledLabel =
                                    "$cancelledBookings ${fragment.labelMap["data_bookings"]}"
                                BookingStatsHelper.addStat(
                                    ctx,
                                    "cancel",
                                    cancelledTitle,
                                    cancelledLabel,
                                    cancelledChange,
                                    cancelledSuffix,
                                    cancelledPercent,
                                    fragment.binding.glBookingInformation,
                                    fragment.binding.bookingInfoProgress
                                )
                            }

                            val noShowChange = it.noshowBookingsChangePercentage ?: 0.0
                            val noShowSuffix = " " + fragment.fromLastMonthLabel

                            val noShowPercent = noShowBookings.toDouble() / totalBookingsOverall
                            fragment.context?.let { ctx ->
                                val noShowTitle = fragment.labelMap["tab_no_show"]
                                val noShowLabel =
                                    "$noShowBookings ${fragment.labelMap["data_bookings"]}"
                                BookingStatsHelper.addStat(
                                    ctx,
                                    "no_show",
                                    noShowTitle,
                                    noShowLabel,
                                    noShowChange,
                                    noShowSuffix,
                                    noShowPercent,
                                    fragment.binding.glBookingInformation,
                                    fragment.binding.bookingInfoProgress
                                )
                            }
                        }

                        fragment.binding.swipeRefresh.isRefreshing = false
                    }

                    is Resource.Error -> {
                        state.exception.message
                        // Errors only stop the spinner; no message is shown.
                        fragment.binding.swipeRefresh.isRefreshing = false
                    }
                }
            }
            // The emitted String is shown as is, with no formatting; 646 does the same for the
            // monthly screen.
            6 -> {
                val grossRevenueFragment = owner as GrossRevenueFragment
                val str = valueChanged as String
                grossRevenueFragment.fragmentGrossRevenueBinding.totalRevenueText.text = str
            }
            7 -> {
                val monthlyFragment = owner as MonthlyGrossRevenueFragment
                val str = valueChanged as String
                monthlyFragment.monthlyGrossRevenueBinding.revenueItem.amountText.text = str
            }
            // Occupancy rendering lives in renderOccupancyState; value is the same object as
            // valueChanged.
            8 -> {
                renderOccupancyState(value)
            }
            // Review reply sheet. Progress is shown on the hosting activity, which must be a
            // BaseActivity; the cast fails if activity is null because the sheet is detached.
            9 -> {
                val sheet: ReviewResponseBottomSheet =
                    owner as ReviewResponseBottomSheet
                when (valueChanged as Resource<*>) {
                    is Resource.Loading -> {
                        (sheet.activity as BaseActivity).showLoading()
                    }

                    is Resource.Success -> {
                        (sheet.activity as BaseActivity).dismissProgressDialog()
                        // The reply listener (it reloads the reviews) runs before the sheet closes. The safe call skips it
                        // when replyListener is null.
                        ReviewResponseBottomSheet.replyListener?.onPrepared()
                        sheet.dismiss()
                    }

                    is Resource.Error -> {
                        (sheet.activity as BaseActivity).dismissProgressDialog()
                        // On Error the sheet stays open under an alert with the generic error
                        // message, an ok button from labels, no title or negative text, and empty
                        // callbacks.
                        sheet.showAlertDialog(
                            "",
                            sheet.genericErrorMessage,
                            sheet.labels["ok"],
                            "",
                            {},
                            {}
                        )
                    }
                }
            }
            // Room price screen. Loading shows the content card under the spinner and hides the
            // no-data text; Error does the opposite and logs the message.
            10 -> {
                val fragment = owner as RoomPriceFragment
                when (val state = valueChanged as Resource<*>) {
                    is Resource.Loading -> {// SHOW LOADING
                        fragment.binding.swipeRefresh.isRefreshing = true
                        fragment.binding.txtNoData.visibility = View.GONE
                        fragment.binding.cvContent.visibility = View.VISIBLE
                    }
                    is Resource.Success -> {
                        fragment.binding.swipeRefresh.isRefreshing = false
                        fragment.binding.txtNoData.visibility =
                            View.GONE
                        fragment.binding.cvContent.visibility = View.VISIBLE
                        val response = state.data as RoomPriceDetailsModel
                        response.roomPriceDetails?.let { roomPrice ->
                            fragment.binding.txtTotalRoomPrice.text =
                                roomPrice.average_room_rate ?: ""

                            // The period check here ignores case, so "Daily" also selects the
                            // week-over-week room_price_wow; other periods use percentage_average.
                            // Either one falls back to 0.0.
                            val percentage =
                                if (roomPrice.let {
                                        fragment.periodType.equals(
                                            "daily", ignoreCase = true
                                        )
                                    }) {
                                    roomPrice.room_price_wow ?: 0.0
                                } else {
                                    roomPrice.percentage_average ?: 0.0
                                }
                            ViewTextHelper.setSignedPercent(fragment.binding.txtRoomPricePercentage, percentage)

                            roomPrice.room_types?.let { res ->
                                fragment.binding.rcvRoomType.addItemDecoration(
                                    DividerItemDecoration(
                                        fragment.context,
                                        DividerItemDecoration.VERTICAL
                                    )
                                )
                                // The room type list gets a divider and a layout manager, plus,
                                // when room_types is not empty, a BookingStatsAdapter in
                                // room_price mode that also receives periodType. An empty list
                                // leaves the previous adapter in place.
                                fragment.binding.rcvRoomType.layoutManager =
                                    LinearLayoutManager(fragment.activity, RecyclerView.VERTICAL, false)
                                if (res.isNotEmpty()) {
                                    val adapter = BookingStatsAdapter(
                                        "room_price",
                                        fragment.labels["from_last_month"].toString(),
                                        fragment.labels["from_last_week"].toString(),
                                        fragment.labels["lbl_vs"].toString(),
                                        null,
                                        "",
                                        res,
                                        fragment.periodType
                                    )
                                    fragment.binding.rcvRoomType.adapter = adapter
                                }
                            }

                            // The last month rate string is parsed and then formatted again by
                            // CurrencyParser; a null field skips parse and passes null to format.
                            fragment.binding.txtLastWeekRoomRate.text =
                                CurrencyParser.format(
                                    roomPrice.last_month_average_room_rage?.let {
                                        CurrencyParser.parse(it)
                                    }
                                )
                            // Daily mode draws with styleChart. Its caption is lbl_today, lbl_vs
                            // and suffix joined by spaces when a valid date is selected, or only
                            // lbl_vs and suffix otherwise. String concatenation turns a missing
                            // label into the text null.
                            if (fragment.periodType == "daily") {
                                ChartStyler.styleChart(
                                    fragment.binding.lineChart,
                                    response.roomPriceDetails?.graph_info,
                                    fragment.labels["no_data_available"] ?: ""
                                )
                                val date = fragment.getDateFilter().selectedDate()
                                if (date != null && date.isValidDate()) {
                                    fragment.binding.txtLastWeekRoomRateDesc.text =
                                        fragment.labels["lbl_today"] + " " + fragment.labels["lbl_vs"] + " " + fragment.suffix
                                } else {
                                    fragment.binding.txtLastWeekRoomRateDesc.text =
                                        fragment.labels["lbl_vs"] + " " + fragment.suffix
                                }
                            } else {
                                // Other periods use the default chart style and the
                                // from_last_month caption.
                                ChartStyler.styleChartWithDefault(
                                    fragment.binding.lineChart,
                                    response.roomPriceDetails?.graph_info,
                                    fragment.labels["no_data_available"] ?: ""
                                )
                                fragment.binding.txtLastWeekRoomRateDesc.text =
                                    fragment.labels["from_last_month"]
                            }
                        }

                    }
                    is Resource.Error -> {
                        fragment.binding.txtNoData.visibility = View.VISIBLE
                        fragment.binding.cvContent.visibility = View.GONE
                        fragment.binding.swipeRefresh.isRefreshing = false

                        state.exception.message?.let {
                            ErrorLogger.log(it)
                        }
                    }
                }

            }
            // Onboarding startup check. On Success the server label timestamp is compared with the
            // stored one to decide whether translations must be loaded again. routeUser then runs
            // on Success and Error alike; Loading does nothing.
            11 -> {
                val onBoardingActivity = owner as OnBoardingActivity
                val event = valueChanged as Resource<*>
                if (event is Resource.Success) {
                    val data = event.data as TimestampResponse
                    if (data.loadLabelsTimestamp != null) {
                        val hasUpdatedLabelsPref =
                            PreferencesStore.PrefKey.PREF_HAS_UPDATED_LABELS
                        val labelTime: Long? = data.loadLabelsTimestamp
                        val localTimestampPref =
                            PreferencesStore.PrefKey.PREF_LABEL_TIMESTAMP

                        // With no stored timestamp, localTime stays 0, so any positive server time
                        // marks the labels as outdated. PreferencesStore.prefs must be initialized
                        // before this runs, since each access uses !! and throws
                        // NullPointerException otherwise.
                        var localTime = 0L
                        if (PreferencesStore.prefs!!.contains("PREF_LABEL_TIMESTAMP")) {
                            localTime = PreferencesStore.prefs!!.getLong("PREF_LABEL_TIMESTAMP", 0L)
                        }
                        if (labelTime != null) {
                            // Only a newer server time clears the updated flag; an equal or older
                            // one leaves it as it was. For example, with 1000 stored, a server
                            // time of 1500 clears the flag while 900 leaves it set.
                            if (labelTime > localTime) {
                                hasUpdatedLabelsPref.setBoolean(false)
                            }
                        }
                        // The server time is stored whether or not it was newer, so with 1000
                        // stored and a server time of 900, the stored value becomes 900.
                        labelTime?.let {
                            PreferencesStore.prefs!!.edit {
                                putLong("PREF_LABEL_TIMESTAMP", it)
                            }
                        } ?: localTimestampPref.remove()

                        // This reads the flag after it may have been cleared above. When labels
                        // are outdated, the translations are fetched again before routeUser runs.
                        if (!hasUpdatedLabelsPref.getBoolean()) {
                            onBoardingActivity.onBoardingViewModel.setStateEvent(OnBoardingEvent.TranslationData)
                        }
                    }
                    // routeUser is called right after the translation request is issued, in the
                    // same call; nothing here waits for that request to finish.
                    onBoardingActivity.routeUser()
                } else if (event is Resource.Error) {
                    // A failed timestamp request still routes the user onward, with the label flag
                    // and the stored timestamp left unchanged.
                    onBoardingActivity.routeUser()
                } else {
                    event == Resource.Loading
                }
            }
            // Survey form. Success shows a PickerSurveyBottomSheet that back presses and outside
            // taps cannot dismiss, tagged with the class's canonical name. Error shows the generic
            // alert.
            12 -> {
                val surveyActivity = owner as WhatsNewSurveyFormActivity
                when (valueChanged as Resource<*>) {
                    is Resource.Loading -> {  surveyActivity.showLoading()
                        }

                    is Resource.Success -> {  surveyActivity.dismissProgressDialog()
                        val leaveBottomSheet =
                            PickerSurveyBottomSheet(
                                surveyActivity
                            )
                        leaveBottomSheet.setCancelable(false)
                        leaveBottomSheet.show(
                            surveyActivity.supportFragmentManager,
                            PickerSurveyBottomSheet::class.java.canonicalName
                        )
                    }

                    is Resource.Error -> {  surveyActivity.dismissProgressDialog()
                        surveyActivity.showAlertDialog(
                            title = "",
                            message = surveyActivity.genericErrorMessage,
                            positiveButtonText = surveyActivity.stringCache["ok"],
                            negativeButtonText = "",
                            {},
                            {}
                          )
                    }
                }
            }
            // Home screen for switchId 13. A non-empty source list replaces bookingSources with a
            // copy and resets the filter: the full list becomes all sources, and only the first
            // source is selected. On every Success, even with no sources, a new arriving
            // BookingsFragment replaces the one in the container.
            13 -> {
                val homeActivity = owner as RedPartnerHomeActivity
                when (val state = valueChanged as Resource<*>) {
                    is Resource.Loading -> {
                        homeActivity.binding.swipeRefresh.isRefreshing = true
                    }

                    is Resource.Error -> {
                        homeActivity.binding.swipeRefresh.isRefreshing = false
                    }

                    is Resource.Success -> {
                        homeActivity.binding.swipeRefresh.isRefreshing = false
                        val sources = (state.data as BookingSourceResponse).data
                        if (!sources.isNullOrEmpty()) {
                             homeActivity.bookingSources.clear()
                            if (sources.isNotEmpty()) {
                                homeActivity.bookingSources = ArrayList(sources)
                            }
                            homeActivity.bookingSources = ArrayList(sources)
                            homeActivity.viewModel.filter.allBookingSourceList?.clear()
                            homeActivity.viewModel.filter.allBookingSourceList?.addAll(
                                 homeActivity.bookingSources
                            )
                            homeActivity.viewModel.filter.selectedBookingSourceList?.clear()
                            // bookingSources[0] exists here because the list was checked as
                            // non-empty just above.
                            homeActivity.viewModel.filter.selectedBookingSourceList?.add(
                                 homeActivity.bookingSources[0]
                            )
                        }

                        homeActivity.bookingsFragment = BookingsFragment.newInstance(
                            BookingsFragment.ARRIVING,
                            bookingSource = null,
                            pageSource = "data_page"
                        )
                        val fm = homeActivity.supportFragmentManager
                        val ft = fm.beginTransaction()
                        ft.replace(R.id.arrivingBookingFragmentContainer, homeActivity.bookingsFragment)
                        // commit schedules the replace asynchronously and throws
                        // IllegalStateException if the activity has already saved its state.
                        ft.commit()
                    }
                }
            }
            // Chat channel list. The new channels are wrapped into ChannelItems and diffed against
            // the adapter's current items with move detection on. The diff is computed
            // synchronously on the thread that delivers the value.
            14 -> {
                val component = owner as ChannelListComponent
                val componentChannels = valueChanged as List<GroupChannel>
                LogHelper.logFormatted("++ ChannelListComponent::notifyDataSetChanged()")
                val channels = component.adapter

                val newItems = mutableListOf<ChannelListAdapter.ChannelItem>()
                for (channel in componentChannels) {
                    val newItem = ChannelListAdapter.ChannelItem(channel)
                    newItems.add(newItem)
                }
                // Find the changed information between two lists and invoke updates to adapter
                val diffCallback = ChannelDiffCallback(channels.items, newItems)
                val diffResult = DiffUtil.calculateDiff(diffCallback, true)

                // Update adapter
                channels.channels.clear()
                channels.channels.addAll(componentChannels)
                // The diff is computed while the adapter still holds the old items. items is then
                // reassigned rather than mutated, so the callback's old list is unchanged.
                // dispatchUpdatesTo runs only after the adapter holds the new data, so rebinds
                // read the new items.
                channels.items = newItems
                diffResult.dispatchUpdatesTo(channels)
            }
            // Each channel emission updates the push option held by the presenter; switchId 16
            // passes the channel to GroupChannelPresenter.update the same way.
            15 -> {
                val presenter = owner as PushSettingPresenter
                val channel =
                    valueChanged as GroupChannel
                presenter.updatePushOption(channel)
            }
            16 -> {
                val presenter = owner as GroupChannelPresenter
                val channel =
                    valueChanged as GroupChannel
                presenter.update(channel)
            }
            // The emitted value is not read; every emission, including null, triggers refresh.
            17 -> {
                val profileUpdater = owner as HostFragment<*, *>
                profileUpdater.refresh()
            }
            // refresh runs for every role except OPERATOR.
            18 -> {
                val toggleViewModel = owner as ToggleViewModel
                val roleType = valueChanged as RoleType
                if (roleType != RoleType.OPERATOR) toggleViewModel.refresh()
            }
            // Only true triggers refresh; switchId 23 applies the same rule to a HostFragment.
            19 -> {
                val session = owner as SessionEventsHolder
                val bVar = valueChanged as Boolean
                if (bVar) session.refresh()
            }
            // Open channel list, following the same diff-then-replace order as branch 14, but
            // against the adapter's headerItems.
            20 -> {
                val channelsUds = owner as RecyclerScrollBinder
                val openChannels = valueChanged as List<OpenChannel>
                LogHelper.logFormatted("++ OpenChannelListComponent::notifyDataSetChanged()")
                val channels = channelsUds.adapter

                val newItems = mutableListOf<OpenChannelInfo>()
                for (channel in openChannels) {
                    val newItem = OpenChannelInfo(channel)
                    newItems.add(newItem)
                }
                // Find the changed information between two lists and invoke updates to adapter
                val diffCallback = OpenChannelDiffCallback(channels.headerItems, newItems)
                val diffResult = DiffUtil.calculateDiff(diffCallback, true)

                // Update adapter
                channels.channels.clear()
                channels.channels.addAll(openChannels)
                channels.headerItems = newItems
                diffResult.dispatchUpdatesTo(channels)
            }
            // The value must be a String for the cast, and any string triggers refresh.
            21 -> {
                val componentImpl = owner as HostFragment<*, *>
                val str = valueChanged as String
                componentImpl.refresh()
            }
            // Same banned-user check as handleUserEvent, but with a ChatFragment target.
            22 -> {
                val componentImpl = owner as ChatFragment
                val bannedUser = valueChanged as BannedUser
                if (bannedUser.userId == SendbirdChat.getCurrentUser()?.userId) componentImpl.refresh()
            }
            23 -> {
                val componentImpl2 = owner as HostFragment<*, *>
                val bVar = valueChanged as Boolean
                if (bVar) componentImpl2.refresh()
            }
            else -> {
                // Every switchId without a branch, including negative ones, ends here.
                handleUserEvent(value)
            }
        }
    }

}
