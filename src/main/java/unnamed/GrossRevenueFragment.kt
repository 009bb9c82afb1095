/*
 * Shows a revenue breakdown screen. It gets the activity-scoped NewDashboardViewModel in onCreate
 * and binds the layout in onCreateView. onViewCreated then sets up the booking source list,
 * pull-to-refresh, the chart style and an observer on dashboardDetail before asking for the first
 * load. requestRevenue turns the date filter into a date string and sends a FetchDashboardDetails
 * event to the view model. addNetSegment and addGrossSegment each append a colored row and a
 * weighted colored strip, and nothing here removes earlier views, so repeated calls add to what is
 * already shown.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmelio.grow.app.R
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel

class GrossRevenueFragment: Hilt_GrossRevenueFragment() {

    lateinit var fragmentGrossRevenueBinding : FragmentGrossRevenueBinding
    /**
     * Stays null if the fragment has no activity during onCreate; every later use goes through ?.
     * and is then skipped without error.
     */
    private var viewModel : NewDashboardViewModel? = null

    companion object{
        const val DEFAULT_FLAG = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the activity gives this fragment the same view model instance as other
        // fragments of that activity that use the same provider.
        activity?.let { _activity ->
            viewModel =
                ViewModelProvider(_activity).get(NewDashboardViewModel::class.java)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With a null parent, the root's XML layout_ attributes are not applied against the
        // container.
        val root = inflater.inflate(R.layout.fragment_gross_revenue, null, false)
        // Must be assigned before onViewCreated and bindLabels read this lateinit field, or they
        // throw UninitializedPropertyAccessException.
        fragmentGrossRevenueBinding = FragmentGrossRevenueBinding.bind(root)
        return fragmentGrossRevenueBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(fragmentGrossRevenueBinding){
            val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            rcvBookingSource.layoutManager  = layoutManager

            // Pull-to-refresh reloads the revenue for the current period
            swipeRefresh.setOnRefreshListener {
              // A null periodType is passed as an empty string, which takes the non-daily branch
              // of requestRevenue.
              requestRevenue(periodType?:"")
            }

            // Configure basic appearance of the payment summary chart
            val chart = pcPaymentSummary
            // Styling is applied once when the view is created, independent of any data.
            ChartStyler.styleChart(chart)

            // Without a view model no observer is registered, so results never reach this screen;
            // tying it to viewLifecycleOwner drops the observer when the view is destroyed.
            viewModel?.let {vm ->

                // The result (Resource of DashboardDetailModel) fills the gross and net sections
                // and stops the pull-to-refresh spinner; CallbackDispatcher3 case 5 does it.
                vm.dashboardDetail.observe(viewLifecycleOwner, CallbackDispatcher3(this@GrossRevenueFragment, 5))
            }
            // Runs after the observer is registered, so the first response is observed.
            requestRevenue(periodType?:"")
        }
    }

    fun requestRevenue(type : String) {
        // TextUtils.isEmpty is true for both null and empty, so no request is sent until a period
        // is set.
        if(!TextUtils.isEmpty(getDateFilter().getPeriod())){
            // Daily requests use the selected date, others the first day of the shifted month
            val date = if(type == "daily"){
                getDateFilter().getPeriod() ?: ""
            }else{
                "${getDateFilter().year}-${getDateFilter().month?.toInt()?.let { CalendarUtils.formatMonth(it, 1) }}-01"
            }
            // Only the event is sent here; nothing is returned, and any result reaches the screen
            // through the dashboardDetail observer.
            viewModel?.setStateEvent(DashboardActions.FetchDashboardDetails(date, type))
        }
    }

    /**
     * Lists the LocalizedStrings keys this screen uses; bindLabels reads a subset of them.
     */
    override fun getTranslationKeys(): Array<String> {
        return arrayOf(
            "lbl_total_gross_revenue",
            "gross_revenue_subtitle",
            "lbl_room_type",
            "lbl_collected",
            "lbl_uncollected",
            "lbl_detail_room_booking_revenue",
            "lbl_detail_room_booking_revenue_desc",
            "lbl_payment_summary",
            "lbl_payment_summary_desc",
            "lbl_prepaid",
            "lbl_pah",
            "lbl_last_week_revenue",
            "lbl_graph_daily_desc",
            "no_data_available",
            "lbl_vs",
            "this_week",
            "last_week",
            "lbl_collected",
            "lbl_uncollected",
            "lbl_today",
            "revenue",
            "lbl_total_gross",
            "lbl_total_net",
            "oc_checked_in",
            "oc_pending_check_in",
            "lbl_revenue_description",
            "lbl_booking_source",
            "booking_source_subtitle",
            "revenue_subtitle_other_days",
            "revenue_subtitle_today"
        )
    }

    /**
     * Only fills fixed titles and headers; it reads the binding, so it must run after
     * onCreateView.
     */
    override fun bindLabels() {
        fragmentGrossRevenueBinding.apply {
            bookingSourceHeader.txtTitle.text = LocalizedStrings["lbl_booking_source"]
            bookingSourceHeader.txtSubtitle.text =  LocalizedStrings["booking_source_subtitle"]

            txtRoomBookingRevenueTitle.text = LocalizedStrings["lbl_detail_room_booking_revenue"]
            txtRoomBookingRevenueSubtitle.text = LocalizedStrings["lbl_detail_room_booking_revenue_desc"]

            txtRoomTypeHeader.text = LocalizedStrings["lbl_room_type"]
            txtCollectedHeader.text = LocalizedStrings["lbl_collected"]
            txtUnollectedHeader.text = LocalizedStrings["lbl_uncollected"]
            txtPaymentSummaryTitle.text = LocalizedStrings["lbl_payment_summary"]
            txtPaymentSummarySubtitle.text = LocalizedStrings["lbl_payment_summary_desc"]
            txtPrepaidTitle.text = LocalizedStrings["lbl_prepaid"]
            txtPayAtHotelTitle.text = LocalizedStrings["lbl_pah"]
            txtLastWeekRevenueTitle.text = LocalizedStrings["lbl_last_week_revenue"]
            txtHeaderDesc.text = LocalizedStrings["lbl_graph_daily_desc"]
            txtNoData.text = LocalizedStrings["no_data_available"]
            currentPeriodTV.text = LocalizedStrings["this_week"]
            lastPeriodTV.text = LocalizedStrings["last_week"]
        }
    }

    /**
     * Builds one stat card whose background is tinted with the given color; the caller adds it to
     * a layout.
     */
    private fun createRevenueRow(color: Int, title: String, value: String): View {
        val revBinding = StatItemBinding.inflate(layoutInflater)
        revBinding.txtTitle.text = title
        revBinding.txtValue.text = value

        // mutate() keeps the new color off other views that share the same background drawable;
        // the cast throws if the background is not a GradientDrawable.
        val drawable = revBinding.card.background.mutate() as GradientDrawable
        drawable.setColor(color)

        // UNDEFINED start lets GridLayout place the card itself, and weight 1 on both axes shares
        // spare space equally among the cards.
        val layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        )

        revBinding.root.layoutParams = layoutParams
        return revBinding.root
    }

    /**
     * "current" uses green and "potential" uses yellow, and each adds a labelled row to
     * netBarLayout. Any other type, or a missing activity, gives color 0 and no row, but a strip
     * is still added. Strips have zero width plus weight, so for example weights 3.0 and 1.0 fill
     * 75% and 25% of netSegmentLayout.
     */
    fun addNetSegment(type: String, label: String, value: String, weight: Double) {

        val segmentColorId = when (type) {
            "current" -> {
                activity?.let {
                    val color = ContextColors.getColor(it, R.color.green400)
                    // Add a labelled row in the segment's color
                    fragmentGrossRevenueBinding.netAndGrossLayout.netBarLayout.addView(createRevenueRow(color, label, value))
                    color
                } ?: 0
            }
            "potential" -> {
                activity?.let {
                    val color = ContextColors.getColor(it, R.color.yellow400)
                    // Add a labelled row in the segment's color
                    fragmentGrossRevenueBinding.netAndGrossLayout.netBarLayout.addView(createRevenueRow(color, label, value))
                    color
                } ?: 0
            }
            else -> {
                0
            }
        }

        View(activity).apply {
            val params = LinearLayoutCompat.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                weight.toFloat()
            )
            // A color of 0 is fully transparent, so unknown types leave an empty gap of their
            // weight.
            setBackgroundColor(segmentColorId)
            fragmentGrossRevenueBinding.netAndGrossLayout.netSegmentLayout.addView(this, params)
        }
    }
    /**
     * Same rules as addNetSegment, but it writes to grossBarLayout and grossSegmentLayout, so the
     * gross bar's proportions come only from the weights passed here.
     */
    fun addGrossSegment(type: String, label: String, value: String, weight: Double) {

        val segmentColorId = when (type) {
            "current" -> {
                activity?.let {
                    val color = ContextColors.getColor(it, R.color.green400)
                    // Add a labelled row in the segment's color
                    fragmentGrossRevenueBinding.netAndGrossLayout.grossBarLayout.addView(createRevenueRow(color, label, value))
                    color
                } ?: 0
            }
            "potential" -> {
                activity?.let {
                    val color = ContextColors.getColor(it, R.color.yellow400)
                    // Add a labelled row in the segment's color
                    fragmentGrossRevenueBinding.netAndGrossLayout.grossBarLayout.addView(createRevenueRow(color, label, value))
                    color
                } ?: 0
            }
            else -> {
                0
            }
        }


        View(activity).apply {
            val params = LinearLayoutCompat.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
                weight.toFloat()
            )
            setBackgroundColor(segmentColorId)
            fragmentGrossRevenueBinding.netAndGrossLayout.grossSegmentLayout.addView(this, params)
        }
    }

}
