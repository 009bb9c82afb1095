/*
 * Shows the user's support tickets, fetched through the Zendesk Support request provider, and lets
 * them narrow the list by status, time range and issue category. onCreateView looks up every child
 * view into a ContentHolder. onResume resets the filter labels and indexes, then calls
 * loadTickets, which checks connectivity, fetches all requests and either fills a fresh
 * TicketListAdapter or shows the empty header. Each filter choice writes into the adapter and
 * re-runs filterRequests over the stored unfiltered requests. On first use a step-by-step overlay
 * guide pairs parsed title/description entries with the four dummy anchor views, advancing
 * userGuideIndex on each OK tap. binding is the shared view state; it is null outside the view
 * lifecycle, so most accesses go through safe calls.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings as ChildViewFinder
import com.google.android.material.button.MaterialButton
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.UserGuideModel
import com.belmelio.grow.app.data.model.request.ReviewFilter
import com.belmelio.grow.app.ui.dashboard.InquiryActivity
import com.zendesk.service.ErrorResponse
import com.zendesk.service.ZendeskCallback
import java.util.ArrayList
import java.util.Calendar
import zendesk.support.Request
import zendesk.support.Support
import zendesk.support.request.RequestActivity

/**
 * Serves as the click listener for the inquiry buttons and the three filter labels. It is passed
 * twice to TicketListAdapter, once for each listener type it implements, and goes to the date
 * dialog through setListener.
 */
class InboxFragment :
    Hilt_InboxFragment(),
    BookingCallbacks,
    View.OnClickListener, ScrollListener, ListStateListener {
    /**
     * Non-null only between onCreateView and onDestroyView. Because it is cleared in
     * onDestroyView, Zendesk callbacks that arrive after the view is gone fall through the safe
     * calls without touching views.
     */
    var binding: ContentHolder? = null
    /**
     * Assigned in loadTickets just before the first guide step. showUserGuideStep reads it, so
     * calling that method before the assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var constraintLayout: ConstraintLayout

    /**
     * Index of the next guide step to show. It is reset to 0 before the guide starts and
     * incremented after every shown step, so the OK listener always shows the following step.
     */
    var userGuideIndex: Int = 0

    /**
     * Position last chosen in the category sheet; it is passed back to the sheet as
     * "selected-index" so the current choice stays marked.
     */
    private var categoryIndex: Int = 0

    /**
     * Position last chosen in the status sheet; resetFilterLabels sets it back to the "all" entry
     * on every resume.
     */
    @JvmField var statusIndex: Int = 0
    /**
     * Rebuilt from a comma-separated label each time the status or category sheet opens. The two
     * sheets share it, so a selection listener indexes whichever list was built last.
     */
    @JvmField var filterOptions: ArrayList<String>? = null
    /**
     * Counts loadTickets calls that found no request provider. Only the retry branch changes it,
     * so the provider is re-initialised while the count stays below 3.
     */
    private var retryCount = 0
    /**
     * Guide texts parsed from two labels; entry i describes the anchor view at inboxUgViewList[i].
     */
    lateinit var inboxUgContentList: ArrayList<UserGuideModel>

    /**
     * Recreated on every successful load, holding only the subset of requests described in
     * loadTickets.
     */
    @JvmField var ticketAdapter: TicketListAdapter? = null

    /**
     * Full, unfiltered list from the last successful fetch; every filter change hands this list to
     * filterRequests.
     */
    @JvmField var requests: ArrayList<Request>? = null

    /**
     * Anchor views for the guide steps, in step order dummy1 to dummy4. Filled in onCreateView and
     * cleared in onDestroyView.
     */
    lateinit var inboxUgViewList: ArrayList<View>

    /**
     * Position chosen in the date dialog; it is sent back as "selected-index" when the dialog
     * opens again.
     */
    private var timeIndex = 0

    private var TAG = "InboxFragment"

    /**
     * Supplies the from and to dates handed to the date dialog.
     */
    @JvmField var reviewFilter = ReviewFilter()

    /**
     * Options for the time filter, appended by loadData and indexed by onRangeSelected with the
     * dialog's position.
     */
    private var timeFilterList: ArrayList<String> = ArrayList()

    companion object {
        // Index of the "all" entry in every filter and of the first guide step.
        const val DEFAULT_VALUE = 0
    }

    /**
     * Does nothing when the fragment is not attached to an activity. Otherwise it shows either the
     * ticket list with filters, or the header with the send-inquiry button when there are no
     * tickets or no network.
     */
    fun loadTickets() {
        val hostActivity = activity
        var isNetworkConnected = true
        if (hostActivity != null) {
            val connMgr = hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            // Below API 23 no capability check runs, so the device is treated as connected and the
            // fetch is attempted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities =
                    connMgr.getNetworkCapabilities(connMgr.activeNetwork)
                // Counts as online only when the active network has a cellular, Wi-Fi or Ethernet
                // transport. A missing active network yields null capabilities and therefore
                // offline.
                isNetworkConnected = networkCapabilities != null && (
                        networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR
                        ) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            }

            if (isNetworkConnected) {
                //Zendesk logic
                ErrorLogger.forTag(TAG)
                    .log("Support Instance : " + Support.INSTANCE.provider()?.requestProvider())
                // The provider can be null when Zendesk has not been initialised yet; that case
                // goes to the retry branch below.
                val requestProvider = Support.INSTANCE.provider()?.requestProvider()
                if (requestProvider != null) {
                    // The spinner is turned on here and turned off in both onSuccess and onError.
                    binding?.swipeRefreshLayout?.isRefreshing = true
                    requestProvider.getAllRequests(
                        object : ZendeskCallback<List<Request>>() {
                            override fun onSuccess(requestList: List<Request>?) {
                                val list: List<Request>? = requestList
                                binding?.swipeRefreshLayout?.isRefreshing = false
                                ErrorLogger.forTag(TAG)
                                    .log("onSuccess: $list")
                                // A null list leaves the views as they are; the spinner has
                                // already been stopped.
                                if (list != null) {
                                    if (list.isNotEmpty()) {
                                        binding?.filterScroller?.visibility = View.VISIBLE
                                        binding?.allStatusFilterTV?.visibility = View.VISIBLE
                                        binding?.allTimeFilterTV?.visibility = View.VISIBLE
                                        binding?.allIssueCategoryFilterTV?.visibility = View.VISIBLE
                                        // The guide runs only until dismissUserGuide stores the
                                        // preference flag, so it appears at most once per install
                                        // unless the flag is cleared.
                                        if (binding != null && !PreferencesStore.PrefKey.PREF_INBOX_UG_SHOWN.getBoolean()) {
                                            userGuideIndex = DEFAULT_VALUE
                                            // The !! cannot fail here because binding was checked
                                            // non-null in the condition just above.
                                            constraintLayout = binding?.parent!!

                                            inboxUgContentList = UserGuideParser.parse(
                                                labelMap["cm_inbox_titles_list"],
                                                labelMap["cm_inbox_values_list"]
                                            )
                                            // The guide is skipped only when no entries were
                                            // parsed and there are more anchors than entries.
                                            // Example: 0 entries and 4 anchors skips it; 2 entries
                                            // and 4 anchors shows steps 1 and 2, and the third OK
                                            // tap dismisses it.
                                            if (!(inboxUgContentList.isEmpty() && inboxUgViewList.size > inboxUgContentList.size)) {
                                                // Step 0 is shown immediately and userGuideIndex
                                                // becomes 1, so the first OK tap shows step 1.
                                                showUserGuideStep(userGuideIndex)
                                                binding?.inboxUserGuide?.okButton?.setOnClickListener {
                                                    showUserGuideStep(
                                                        userGuideIndex
                                                    )
                                                }
                                                binding?.inboxUserGuide?.skip?.setOnClickListener {
                                                    dismissUserGuide()
                                                }
                                            }
                                        }
                                        // The adapter is given only the requests whose subject
                                        // contains "<>", while requests keeps the whole list for
                                        // later filter calls.
                                        val filteredList: ArrayList<Request> = ArrayList()
                                        for (element in list) {
                                            if (element.subject != null && element.subject!!.contains(
                                                    "<>"
                                                )
                                            ) {
                                                filteredList.add(element)
                                            }
                                        }

                                        ticketAdapter = TicketListAdapter(
                                            filteredList,
                                            this@InboxFragment,
                                            this@InboxFragment
                                        )
                                        // Keeps the unfiltered list that the filter callbacks pass
                                        // to filterRequests.
                                        requests = list as ArrayList<Request>

                                        binding?.ticketListRV?.adapter = ticketAdapter
                                        // The header and the list are mutually exclusive. With
                                        // tickets present the header is hidden and the floating
                                        // inquiry button takes over.
                                        setHeaderVisibility(View.GONE)
                                        binding?.ticketListRV?.visibility = View.VISIBLE
                                        binding?.sendInquiryFB?.visibility = View.VISIBLE
                                    } else {
                                        // An empty result shows the header with its own
                                        // send-inquiry button and hides the list, the floating
                                        // button, the filters and any guide overlay.
                                        setHeaderVisibility(View.VISIBLE)
                                        binding?.ticketListRV?.visibility = View.GONE
                                        binding?.sendInquiryFB?.visibility = View.GONE
                                        hideFilterViews()
                                    }
                                }
                            }

                            // Shows the SDK's error reason in an alert; confirming the alert
                            // finishes the host activity.
                            override fun onError(errorResponse: ErrorResponse?) {
                                binding?.swipeRefreshLayout?.isRefreshing = false
                                val fm = activity?.supportFragmentManager
                                if (fm != null) {
                                    val dialogFragment: AlertDialogFragment =
                                        AlertDialogFragment.newInstance(
                                            labelMap["alert_label"],
                                            errorResponse?.reason,
                                            labelMap["alert_ok_label"],
                                            true
                                        )
                                    dialogFragment.onResult = { requireActivity().finish() }
                                    dialogFragment.show(fm, "")
                                }
                                ErrorLogger.forTag(TAG)
                                    .log("onError: %s", errorResponse)
                            }
                        }
                    )
                } else {
                    // Retry while the Zendesk request provider is not available
                    retryCount += 1
                    // Re-initialises Zendesk and recurses synchronously. Trace: first miss sets
                    // the count to 1 and retries, second miss sets it to 2 and retries, third miss
                    // sets it to 3 and stops. Since the count is not reset, later calls stop at
                    // once.
                    if (retryCount < 3) {
                        labelProvider?.initZendesk()
                        loadTickets()
                    }
                }
            } else {
                // Offline shows the same layout as an empty ticket list.
                setHeaderVisibility(View.VISIBLE)
                hideFilterViews()
                binding?.ticketListRV?.visibility = View.GONE
                binding?.sendInquiryFB?.visibility = View.GONE
            }
        }
    }

    /**
     * The title, subtitle and send-inquiry button always share one visibility, forming the header
     * shown when no tickets are listed.
     */
    private fun setHeaderVisibility(visibility: Int) {
        binding?.titleTV?.visibility = visibility
        binding?.subTitleTV?.visibility = visibility
        binding?.sendInquiryBtn?.visibility = visibility
    }

    /**
     * Hides the no-data text and keeps the floating inquiry button visible.
     */
    override fun showContent() {
        binding?.noDataTV?.visibility = View.GONE
        binding?.sendInquiryFB?.visibility = View.VISIBLE
    }

    /**
     * Stores the shown flag first, so loadTickets will not start the guide again, then hides the
     * tip, the guide card and the dimming overlay.
     */
    fun dismissUserGuide() {
        PreferencesStore.PrefKey.PREF_INBOX_UG_SHOWN.setBoolean(true)
        binding?.userGuideTip?.visibility = View.GONE
        binding?.inboxUserGuide?.root?.visibility = View.GONE
        binding?.transparentView?.root?.visibility = View.GONE
    }

    /**
     * Also hides the guide views, so an empty or offline result never leaves the overlay on
     * screen.
     */
    private fun hideFilterViews() {
        binding?.filterScroller?.visibility = View.GONE
        binding?.allStatusFilterTV?.visibility = View.GONE
        binding?.allTimeFilterTV?.visibility = View.GONE
        binding?.allIssueCategoryFilterTV?.visibility = View.GONE
        binding?.userGuideTip?.visibility = View.GONE
        binding?.inboxUserGuide?.root?.visibility = View.GONE
        binding?.transparentView?.root?.visibility = View.GONE
    }

    /**
     * Keys the fragment needs resolved in labelMap before loadData reads them.
     */
    override fun getLabelKeys(): Array<String> =
        inboxLabelKeys

    /**
     * Position 0 is the "all" entry, so the date filter is on for every other position. position
     * must index into timeFilterList; otherwise the lookup throws.
     */
    override fun onRangeSelected(position: Int, startDate: Calendar?, endDate: Calendar?) {
        // Set before filterRequests runs so the adapter knows whether to apply the given dates;
        // the "all" entry disables date filtering.
        ticketAdapter?.dateFilterEnabled = position != 0
        timeIndex = position
        // Looks the label up through view rather than binding; when the view is gone the lookup
        // yields null and the text update is skipped.
        view?.findViewById<TextView>(R.id.allTimeFilterTV)
            ?.setText(timeFilterList[position])
        trackFilterEvent("time", timeFilterList[position])
        val requestList = requests
        if (requestList != null) {
            ticketAdapter?.filterRequests(requestList, startDate, endDate)
        }
    }

    /**
     * Fills every static text from labelMap and builds the time-filter options. Splitting on ","
     * does not trim, so "a, b" yields "a" and " b".
     */
    override fun loadData() {
        binding?.titleTV?.text = labelMap["hey_valuable_owner_label"]
        binding?.subTitleTV?.text = labelMap["is_there_anything_you_want_to_ask_label"]
        binding?.sendInquiryBtn?.text = labelMap["send_enquiry_label"]
        binding?.sendInquiryFB?.text = labelMap["send_enquiry_label"]
        binding?.allStatusFilterTV?.text = labelMap["all_status_label"]
        binding?.allTimeFilterTV?.text = labelMap["all_time_label"]
        binding?.allIssueCategoryFilterTV?.text = labelMap["all_category_label"]
        binding?.noDataTV?.text = labelMap["no_ticket_available"]
        binding?.inboxUserGuide?.skip?.text = labelMap["lbl_skip"]
        binding?.inboxUserGuide?.okButton?.text = labelMap["ok"]
        val timeFilters = labelMap["time_filter_list_label"]
        if (timeFilters != null) {
            val timeFilterOptions = timeFilters.split(",")
            for (filter in timeFilterOptions) {
                timeFilterList.add(filter)
            }
        }
    }

    /**
     * Opens the Zendesk conversation screen for the tapped request; nothing happens when the
     * fragment has no context.
     */
    override fun onRequestClicked(requestId: String) {
        ErrorLogger.logDebug(requestId)
        context?.let { RequestActivity.builder().withRequestId(requestId).show(it) }
    }

    override fun onClick(v: View?) {
        // Both the floating button and the header button open the inquiry screen and log the same
        // analytics event.
        if (v?.id == binding?.sendInquiryFB?.id || v?.id == binding?.sendInquiryBtn?.id) {
            context?.let { context ->
                context.startActivity(Intent(context, InquiryActivity::class.java))
            }
            val properties = labelProvider?.buildUserProperties()
            properties?.put("purpose", "send_inquiry")
            if (properties != null) {
                labelProvider?.trackEvent("Inbox page_button clicked", properties)
            }
        } else if (v?.id == binding?.allStatusFilterTV?.id) {
            val statusFilterTV: TextView? = binding?.allStatusFilterTV
            val title = labelMap["ticket_status_label"]
            val subtitle = labelMap["what_status_you_want_to_see_label"]
            val options = labelMap["all_status_filter_list_label"]
            // Receives the position picked in the sheet. It sets both the status group and the
            // matching label, then re-filters the full list without dates.
            val listener =  {
                    ratingId: Int ->
                ticketAdapter?.statusGroup = ratingId
                ticketAdapter?.statusFilter = filterOptions?.get(ratingId)
                statusIndex = ratingId
                val strings = filterOptions?.get(ratingId)
                statusFilterTV?.text = strings
                if (strings != null) {
                    trackFilterEvent("status", strings)
                }
                val requestList = requests
                if (requestList != null) {
                    ticketAdapter?.filterRequests(requestList, null, null)
                }
            }
            val sheetFragment = FilterSheetFragment()
            val bundle = Bundle()
            bundle.putString("title", title ?: "")
            bundle.putString("subtitle", subtitle ?: "")
            bundle.putString("options", options ?: "")
            bundle.putInt("selected-index", statusIndex ?: 0)
            bundle.putBoolean("isStarFilter", false)
            sheetFragment.arguments = bundle
            // Rebuilt right before the sheet is shown from the same label key as its "options"
            // argument, so the positions the listener receives match this list.
            filterOptions = ArrayList()
            val statusFilterList = labelMap["all_status_filter_list_label"]
            if (statusFilterList != null) {
                for (filter in statusFilterList.split(",")) {
                    filterOptions?.add(filter)
                }
            }
            sheetFragment.onSelected = listener
            val fm = activity?.supportFragmentManager
            // The !! throws if the fragment is detached at click time.
            sheetFragment.show(
                fm!!,
                FilterSheetFragment::class.java.canonicalName
            )
            // Logs the opening of the sheet; an empty value makes trackFilterEvent omit "values",
            // unlike the logged selection.
            trackFilterEvent("status", "")
        } else if (v?.id == binding?.allTimeFilterTV?.id) {
            // Reopens the dialog on the last chosen position, together with the stored from and to
            // dates.
            val index = timeIndex
            val checkInTo = reviewFilter.checkInTo
            val checkInFrom = reviewFilter.checkInFrom
            val dfd = DateFilterDialogFragment()
            val bundle = Bundle()
            bundle.putInt("selected-index", index ?: 0)
            bundle.putString("from-date", checkInFrom)
            bundle.putString("to-date", checkInTo)
            bundle.putBoolean("from-inbox", true)
            dfd.arguments = bundle
            // The dialog reports its choice back through onRangeSelected.
            dfd.setListener(this)
            val fm = activity?.supportFragmentManager
            if (fm != null) {
                dfd.show(fm, DateFilterDialogFragment::class.java.canonicalName)
            }
            trackFilterEvent("time", "")
        } else if (v?.id == binding?.allIssueCategoryFilterTV?.id) {
            val categoryFilterTV: TextView? = binding?.allIssueCategoryFilterTV
            val title = labelMap["issue_category_label"]
            val subtitle = labelMap["what_issue_ticket_category_u_want_to_see_label"]
            val options = labelMap["issue_category_filter_list"]
            // Same flow as the status listener, but it only sets categoryFilter and leaves the
            // status group untouched.
            val listener =  {
                    ratingId: Int ->
                ticketAdapter?.categoryFilter = filterOptions?.get(ratingId)
                categoryIndex = ratingId
                val strings = filterOptions?.get(ratingId)
                categoryFilterTV?.text = strings
                if (strings != null) {
                    trackFilterEvent("category", strings)
                }
                val requestList = requests
                if (requestList != null) {
                    ticketAdapter?.filterRequests(requestList, null, null)
                }
            }
            val sheetFragment = FilterSheetFragment()
            val bundle = Bundle()
            bundle.putString("title", title ?: "")
            bundle.putString("subtitle", subtitle ?: "")
            bundle.putString("options", options ?: "")
            bundle.putInt("selected-index", categoryIndex ?: 0)
            bundle.putBoolean("isStarFilter", false)
            sheetFragment.arguments = bundle
            // Overwrites any status options still held, so only the category list is valid while
            // this sheet is open.
            filterOptions = ArrayList()
            val statusFilterList = labelMap["issue_category_filter_list"]
            if (statusFilterList != null) {
                for (filter in statusFilterList.split(",")) {
                    filterOptions?.add(filter)
                }
            }
            sheetFragment.onSelected = listener
            val fm = activity?.supportFragmentManager
            sheetFragment.show(
                fm!!,
                FilterSheetFragment::class.java.canonicalName
            )
            trackFilterEvent("category", "")
        }
    }

    /**
     * Shows the no-data text but keeps the floating inquiry button, so a new inquiry can still be
     * sent.
     */
    override fun showEmptyState() {
        binding?.noDataTV?.visibility = View.VISIBLE
        binding?.sendInquiryFB?.visibility = View.VISIBLE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The do-while(false) runs once, and each failed lookup breaks out with missingId naming
        // that view. Example: if noDataTV is absent, missingId is R.id.noDataTV when the break
        // happens, and the exception reports that resource name.
        val rootView = inflater.inflate(R.layout.fragment_inbox, container, false)
        // Looks up every required child view; the first missing id is reported below
        var missingId = R.id.allIssueCategoryFilterTV
        bind@ do {
            val allIssueCategoryFilterTV: TextView =
                ChildViewFinder.findChildViewById(rootView, R.id.allIssueCategoryFilterTV) ?: break@bind
            missingId = R.id.allStatusFilterTV
            val allStatusFilterTV: TextView =
                ChildViewFinder.findChildViewById(rootView, R.id.allStatusFilterTV) ?: break@bind
            missingId = R.id.allTimeFilterTV
            val allTimeFilterTV: TextView =
                ChildViewFinder.findChildViewById(rootView, R.id.allTimeFilterTV) ?: break@bind
            missingId = R.id.dummy1
            val dummy1: View = ChildViewFinder.findChildViewById(rootView, R.id.dummy1) ?: break@bind
            missingId = R.id.dummy2
            val dummy2: View = ChildViewFinder.findChildViewById(rootView, R.id.dummy2) ?: break@bind
            missingId = R.id.dummy3
            val dummy3: View = ChildViewFinder.findChildViewById(rootView, R.id.dummy3) ?: break@bind
            missingId = R.id.dummy4
            val dummy4: View = ChildViewFinder.findChildViewById(rootView, R.id.dummy4) ?: break@bind
            missingId = R.id.filterScroller
            val filterScroller: HorizontalScrollView =
                ChildViewFinder.findChildViewById(rootView, R.id.filterScroller) ?: break@bind
            missingId = R.id.inboxUserGuide
            val inboxUserGuideView: View =
                ChildViewFinder.findChildViewById(rootView, R.id.inboxUserGuide) ?: break@bind
            // The guide card is an included layout, wrapped in its own binding so its title,
            // description, counter and buttons can be reached.
            val inboxUserGuide = UserGuideBinding.bind(inboxUserGuideView)
            missingId = R.id.noDataTV
            val noDataTV: TextView = ChildViewFinder.findChildViewById(rootView, R.id.noDataTV) ?: break@bind
            missingId = R.id.parent
            val parent: ConstraintLayout = ChildViewFinder.findChildViewById(rootView, R.id.parent) ?: break@bind
            missingId = R.id.sendInquiryBtn
            val sendInquiryBtn: Button =
                ChildViewFinder.findChildViewById(rootView, R.id.sendInquiryBtn) ?: break@bind
            missingId = R.id.sendInquiryFB
            val sendInquiryFB: MaterialButton =
                ChildViewFinder.findChildViewById(rootView, R.id.sendInquiryFB) ?: break@bind
            missingId = R.id.subTitleTV
            val subTitleTV: AppCompatTextView =
                ChildViewFinder.findChildViewById(rootView, R.id.subTitleTV) ?: break@bind
            // The inflated root is itself the SwipeRefreshLayout; it is passed to ContentHolder
            // both as root and as swipeRefreshLayout.
            val swipeRefreshLayout = rootView as SwipeRefreshLayout
            missingId = R.id.ticketListRV
            val ticketListRV: RecyclerView =
                ChildViewFinder.findChildViewById(rootView, R.id.ticketListRV) ?: break@bind
            missingId = R.id.titleTV
            val titleTV: AppCompatTextView =
                ChildViewFinder.findChildViewById(rootView, R.id.titleTV) ?: break@bind
            missingId = R.id.transparentView
            val transparentViewRoot: View =
                ChildViewFinder.findChildViewById(rootView, R.id.transparentView) ?: break@bind
            // The dimming overlay behind the guide is wrapped the same way; its root must be a
            // ConstraintLayout or the cast throws.
            val transparentView = OverlayBinding(transparentViewRoot as ConstraintLayout)
            missingId = R.id.userGuideTip
            val userGuideTip: ImageView =
                ChildViewFinder.findChildViewById(rootView, R.id.userGuideTip) ?: break@bind

            binding = ContentHolder(
                swipeRefreshLayout, allIssueCategoryFilterTV, allStatusFilterTV,
                allTimeFilterTV, dummy1, dummy2, dummy3, dummy4,
                filterScroller, inboxUserGuide, noDataTV, parent, sendInquiryBtn,
                sendInquiryFB, subTitleTV, swipeRefreshLayout, ticketListRV,
                titleTV, transparentView, userGuideTip
            )

            // The header stays hidden until loadTickets decides between list, empty and offline.
            setHeaderVisibility(View.GONE)

            // The order of the adds below sets the order of the guide steps.
            inboxUgViewList = ArrayList()

            binding?.dummy1?.let { inboxUgViewList.add(it) }

            binding?.dummy2?.let { inboxUgViewList.add(it) }

            binding?.dummy3?.let { inboxUgViewList.add(it) }

            binding?.dummy4?.let { inboxUgViewList.add(it) }

            binding?.sendInquiryFB?.setOnClickListener(this)
            binding?.sendInquiryBtn?.setOnClickListener(this)
            binding?.allStatusFilterTV?.setOnClickListener(this)
            binding?.allTimeFilterTV?.setOnClickListener(this)
            binding?.allIssueCategoryFilterTV?.setOnClickListener(this)
            // Pull-to-refresh reruns the whole load, including the connectivity check.
            binding?.swipeRefreshLayout?.setOnRefreshListener {
                loadTickets()
            }
            return binding?.root
        } while (false)
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    /**
     * Clears the anchor list and drops the binding so the destroyed views are not kept alive.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        inboxUgViewList.clear()
        binding = null
    }

    /**
     * Resetting before loading means each return to the screen starts unfiltered, and the adapter
     * rebuilt by loadTickets carries no earlier filter.
     */
    override fun onResume() {
        super.onResume()
        resetFilterLabels()
        loadTickets()
    }

    /**
     * Sends "Inbox page_button clicked" with the purpose, adding "values" only when it is
     * non-empty. Nothing is sent while labelProvider is null.
     */
    fun trackFilterEvent(purpose: String, values: String) {
        val properties = labelProvider?.buildUserProperties()
        properties?.put("purpose", purpose)
        if (values.isNotEmpty() && properties != null) {
            properties["values"] = values
        }
        if (properties != null) {
            labelProvider?.trackEvent("Inbox page_button clicked", properties)
        }
    }

    fun resetFilterLabels() {
        // requireView throws when there is no view; onResume calls this only while the view
        // exists.
        val allTimeTV = requireView().findViewById<TextView>(R.id.allTimeFilterTV)
        allTimeTV.text = labelMap["all_time_label"]
        val categoryTV = requireView().findViewById<TextView>(R.id.allIssueCategoryFilterTV)
        categoryTV.text = labelMap["all_category_label"]
        val statusTV = requireView().findViewById<TextView>(R.id.allStatusFilterTV)
        statusTV.text = labelMap["all_status_label"]
        statusIndex = DEFAULT_VALUE
        categoryIndex = DEFAULT_VALUE
        timeIndex = DEFAULT_VALUE
    }

    /**
     * Logs one page-visit event each time the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val properties = labelProvider?.buildUserProperties()
        if (properties != null) {
            labelProvider?.trackEvent("Inbox page visited", properties)
        }
    }

    /**
     * Initialised at construction, so it is ready before getLabelKeys can be called even though it
     * is declared later.
     */
    private val inboxLabelKeys = arrayOf(
        "hey_valuable_owner_label",
        "is_there_anything_you_want_to_ask_label",
        "send_enquiry_label",
        "all_status_label",
        "all_time_label",
        "all_category_label",
        "ticket_status_label",
        "what_status_you_want_to_see_label",
        "all_status_filter_list_label",
        "apply_filter_label",
        "issue_category_label",
        "what_issue_ticket_category_u_want_to_see_label",
        "issue_category_filter_list",
        "what_ticket_time_you_want_to_see_label",
        "time_filter_list_label",
        "no_ticket_available",
        "no_internet_connection",
        "alert_label",
        "alert_ok_label",
        "cm_inbox_titles_list",
        "cm_inbox_values_list",
        "ok",
        "lbl_skip"
    )

    /**
     * A step is shown only when both lists have an entry at index; otherwise the guide is
     * dismissed and marked shown. For the last anchor the tip gets a top margin instead of new
     * constraints. The margin is 80dp converted to pixels: at 480 dpi, 480 / 160 = 3, giving 240
     * px. Without a context, 80 px is used.
     */
    fun showUserGuideStep(index: Int) {
        if (inboxUgContentList.size > index && inboxUgViewList.size > index) {
            binding?.userGuideTip?.visibility = View.VISIBLE
            binding?.inboxUserGuide?.root?.visibility = View.VISIBLE
            binding?.transparentView?.root?.visibility = View.VISIBLE

            val constraintSet = ConstraintSet()

            // Cloning the layout's current constraints means only the tip's connections change
            // when the set is applied.
            constraintSet.clone(constraintLayout)

            val currentView = inboxUgViewList[index]

            binding?.inboxUserGuide?.title?.text = inboxUgContentList[index].title
            binding?.inboxUserGuide?.description?.text = inboxUgContentList[index].description
            // The total comes from the anchor count; with four anchors the first step reads "1 of
            // 4".
            binding?.inboxUserGuide?.counter?.text = "${index + 1} of ${inboxUgViewList.size}"

            if (index == inboxUgViewList.size - 1) {
                val layoutParams =
                    binding?.userGuideTip?.layoutParams as ViewGroup.MarginLayoutParams
                val pixelDp = context?.let {
                    val displayMetrics: DisplayMetrics = it.resources.displayMetrics
                    val densityRatio = displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT
                    80 * densityRatio
                } ?: 80f
                layoutParams.setMargins(0, pixelDp.toInt(), 0, 0)
                binding?.userGuideTip?.layoutParams = layoutParams

            } else {
                // Places the tip below the current anchor and aligns its start and end with the
                // anchor's, centring it horizontally.
                binding?.userGuideTip?.let {
                    constraintSet.connect(
                        it.id,
                        ConstraintSet.TOP, currentView.id, ConstraintSet.BOTTOM, 0
                    )
                }
                binding?.userGuideTip?.let {
                    constraintSet.connect(
                        it.id,
                        ConstraintSet.START, currentView.id, ConstraintSet.START, 0
                    )
                }
                binding?.userGuideTip?.let {
                    constraintSet.connect(
                        it.id,
                        ConstraintSet.END, currentView.id, ConstraintSet.END, 0
                    )
                }

                // Applied only for the earlier steps. The last step keeps the connections from the
                // previous step and changes only its top margin.
                constraintSet.applyTo(constraintLayout)
            }
            // Advanced after a step is shown, so the next OK tap moves on; it is left unchanged
            // when the guide is dismissed.
            userGuideIndex += 1
        } else {
            dismissUserGuide()
        }
    }
}
