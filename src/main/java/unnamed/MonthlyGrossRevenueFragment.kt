/*
 * Shows a month's gross revenue detail inside a dashboard screen, using the dashboard view model
 * shared with the host activity. When the view is created, the fragment starts observing that
 * model's detail results and requests the selected month's detail; pulling to refresh also reloads
 * the month's summary range. The year and month come from sharedVm, so they must be set before a
 * request can go out. Each successful result rebuilds the checked-in and pending cards and the
 * proportional bar, while the label-only loadData() fills the fixed texts and the day-range labels
 * for the current month.
 */
package unnamed

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat.getColor
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belmelio.grow.app.R
import com.belmelio.grow.app.ui.newdashboard.viewmodels.NewDashboardViewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthlyGrossRevenueFragment : WeeklyBookingFragment() {
    lateinit var monthlyGrossRevenueBinding: MonthlyGrossRevenueBinding
    private var activityViewModel: NewDashboardViewModel? = null
    /**
     * Read from the "current_month" argument and false when there are no arguments. The label-only
     * loadData() uses it to either hide the last-month section or fill its day-range labels.
     */
    private var isCurrentMonth: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isCurrentMonth = it.getBoolean("current_month")
        }

        // Scoped to the host activity, so the same instance is shared with the host. It is null
        // when the fragment has no activity at onCreate, and then every request and the observer
        // below are skipped without error.
        activityViewModel = activity?.run {
            ViewModelProvider(this).get(NewDashboardViewModel::class.java)
        }
    }
    /**
     * Sends nothing while selectedYear is null or empty. Otherwise it asks for the "monthly"
     * detail starting on day 01 of the selected year and month, for example year Y and formatted
     * month M give "Y-M-01".
     */
    fun fetchMonthlyRevenue() {
        if (!sharedVm.selectedYear.isNullOrEmpty()) {
            val yearStr = sharedVm.selectedYear.toString()
            val monthStr = sharedVm.selectedMonth?.let { CalendarUtils.formatMonth(it, 1) }.toString()
            activityViewModel?.setStateEvent(
                DashboardActions.FetchDashboardDetails(
                    "$yearStr-$monthStr-01",
                    "monthly"
                )
            )
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with no parent and attachToRoot false, so the root gets no layout params from
        // the container and is returned for the fragment host to attach.
        val view = inflater.inflate(R.layout.fragment_monthly_gross_revenue, null, false)
        monthlyGrossRevenueBinding = MonthlyGrossRevenueBinding.bind(view)
        return monthlyGrossRevenueBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ChartStyler.stylePieChart(monthlyGrossRevenueBinding.pcGrossRevenue)
        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed.
        // Each emitted state is passed to loadData(state) in a coroutine.
        activityViewModel?.dashboardDetail?.observe(viewLifecycleOwner, Observer { bookingViewState ->
            lifecycleScope.launch {
                loadData(bookingViewState)
            }
        })
        // Runs after the observer is registered, so the Loading and Success states of this first
        // request reach loadData(state).
        fetchMonthlyRevenue()
        // A pull-to-refresh re-requests both the monthly detail and the month's start-to-end
        // summary.
        monthlyGrossRevenueBinding.swipeRefreshLayout.setOnRefreshListener {
            fetchMonthlyRevenue()
            dashboardCall()
        }
    }

    /**
     * Reloads the dashboard summary of the selected month (its first day to its last), which the
     * host shows next to this detail.
     */
    fun dashboardCall() {
        if (sharedVm.selectedYear.isNullOrEmpty()) return
        val monthStr = sharedVm.selectedMonth?.let { CalendarUtils.formatMonth(it, 1) }.toString()
        val start = "${sharedVm.selectedYear}-$monthStr-01"
        val calendar = Calendar.getInstance()
        // The start date is parsed with an English locale. If parse yields null, the method
        // returns and sends no request.
        calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale("en")).parse(start) ?: return
        // Moves to the month's real last day, for example 30 for a 30-day month or 29 for a
        // leap-year February, so that end covers the whole month.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        val end = SimpleDateFormat("yyyy-MM-dd", Locale("en")).format(calendar.time)
        activityViewModel?.setStateEvent(DashboardActions.FetchDashboard(start, end))
    }

    /**
     * Shows a result of the month's revenue detail: the spinner while loading; on success the
     * total and the checked-in and pending parts as cards and bar segments; "no data" when the
     * result carries none.
     */
    fun loadData(state: Resource<*>?) {
        when (state) {
            is Resource.Loading -> monthlyGrossRevenueBinding.swipeRefreshLayout.isRefreshing = true
            is Resource.Error -> monthlyGrossRevenueBinding.swipeRefreshLayout.isRefreshing = false
            is Resource.Success -> {
                monthlyGrossRevenueBinding.swipeRefreshLayout.isRefreshing = false
                // A null summary comes from data of another type, missing data, or a missing
                // gross_revenue_summary. All three cases show the no-data text and stop here.
                val summary = (state.data as? com.belmelio.grow.app.data.model.response.DashboardDetailModel)?.data?.gross_revenue_summary
                monthlyGrossRevenueBinding.txtNoData.visibility = if (summary == null) View.VISIBLE else View.GONE
                if (summary == null) return
                monthlyGrossRevenueBinding.revenueItem.amountText.text = summary.amount ?: "-"
                // Both containers are emptied before re-adding, so repeated Success results
                // replace the cards and segments instead of stacking them.
                monthlyGrossRevenueBinding.netAndGrossLayout.barContainer.removeAllViews()
                monthlyGrossRevenueBinding.netAndGrossLayout.dividerContainer.removeAllViews()
                // A missing amount counts as 0.0. Worked example: current 300 and potential 100
                // give a total of 400, so the weights are 0.75 and 0.25. With a total of 0 both
                // weights are 0, which also avoids dividing by zero.
                val current = summary.currentGrossRevenue?.let { CurrencyParser.parseAmount(it) } ?: 0.0
                val potential = summary.potential_gross_revenue?.let { CurrencyParser.parseAmount(it) } ?: 0.0
                val total = current + potential
                // A label key missing from labelMap gives an empty title, and a missing amount
                // string shows "-".
                addRevenueEntry("current", labelMap["oc_checked_in"] ?: "", summary.currentGrossRevenue ?: "-", if (total > 0) current / total else 0.0)
                addRevenueEntry("potential", labelMap["oc_pending_check_in"] ?: "", summary.potential_gross_revenue ?: "-", if (total > 0) potential / total else 0.0)
            }
            else -> {}
        }
    }

    /**
     * The type picks the card color: "current" is green and "potential" is yellow. Any other type,
     * or no attached activity, adds no card and leaves the color at 0.
     */
    fun addRevenueEntry(
        type: String,
        title: String,
        subtitle: String,
        weight: Double,
    ) {
        var color = 0
        if (type == "current") {
            activity?.let {
                color = getColor(it, R.color.green400)
                val itemView = createRevenueItemView(color, title, subtitle)
                monthlyGrossRevenueBinding.netAndGrossLayout.barContainer.addView(itemView)
            }
        } else if (type == "potential") {
            activity?.let {
                color = getColor(it, R.color.yellow400)
                val itemView = createRevenueItemView(color, title, subtitle)
                monthlyGrossRevenueBinding.netAndGrossLayout.barContainer.addView(itemView)
            }
        }

        // Add a divider sized by the weight, only when the weight is positive
        val divider = View(activity).apply {
            // Width 0 plus the weight lets a weighted horizontal LinearLayout parent size each
            // segment in proportion to its share of the total.
            layoutParams = LinearLayoutCompat.LayoutParams(
                0,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                weight.toFloat()
            )
            setBackgroundColor(color)
        }
        if (weight > 0) {
            monthlyGrossRevenueBinding.netAndGrossLayout.dividerContainer.addView(divider)
        }
    }
    /**
     * Works like addRevenueEntry but targets the containers with the WithDivider suffix.
     */
    fun addRevenueEntryWithDivider(
        type: String,
        title: String,
        subtitle: String,
        weight: Double
    ) {
        var color = 0
        if (type == "current") {
            activity?.let {
                color = getColor(it, R.color.green400)
                val itemView = createRevenueItemView(color, title, subtitle)
                monthlyGrossRevenueBinding.netAndGrossLayout.barContainerWithDivider.addView(itemView)
            }
        } else if (type == "potential") {
            activity?.let {
                color = getColor(it, R.color.yellow400)
                val itemView = createRevenueItemView(color, title, subtitle)
                monthlyGrossRevenueBinding.netAndGrossLayout.barContainerWithDivider.addView(itemView)
            }
        }
        // Always add divider with weight
        val divider = View(activity).apply {
            layoutParams = LinearLayoutCompat.LayoutParams(
                0,
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                weight.toFloat()
            )
            setBackgroundColor(color)
        }
        monthlyGrossRevenueBinding.netAndGrossLayout.dividerContainerWithDivider.addView(divider)
    }

    /**
     * Fills the fixed section texts from labelMap, then uses isCurrentMonth to choose between
     * hiding lcLastMonth and filling the start and end day labels.
     */
    override fun loadData() {
        monthlyGrossRevenueBinding.bookingSourceHeader.txtTitle.text = labelMap["lbl_booking_source"]
        monthlyGrossRevenueBinding.bookingSourceHeader.txtSubtitle.text = labelMap["booking_source_subtitle"]
        monthlyGrossRevenueBinding.txtHeaderDesc.text = labelMap["revenue_subtitle_monthly"]
        monthlyGrossRevenueBinding.txtRoomTypeBookingRevenue.text = labelMap["lbl_detail_room_booking_revenue"]
        monthlyGrossRevenueBinding.txtRoomTypeBookingSubtitle.text =
            labelMap["lbl_detail_room_booking_revenue_desc"]
        monthlyGrossRevenueBinding.txtPaymentTitle.text =
            labelMap["lbl_payment_summary"]
        monthlyGrossRevenueBinding.txtPaymentSubtitle.text =
            labelMap["lbl_payment_summary_desc"]
        monthlyGrossRevenueBinding.txtPrepaidGrossRevenue.text =labelMap["lbl_prepaid"]
        monthlyGrossRevenueBinding.txtPahRevenue.text =labelMap["lbl_pah"]
        monthlyGrossRevenueBinding.txtLastMonthRevenueTitle.text = labelMap["lbl_last_month_revenue"]
        monthlyGrossRevenueBinding.txtLastMonthRevenueSubtitle.text =
            labelMap["lbl_last_month_revenue_desc"]
        monthlyGrossRevenueBinding.txtNoData.text = labelMap["no_data_available"]
        if (!isCurrentMonth) {
            monthlyGrossRevenueBinding.lcLastMonth.visibility = View.GONE
        } else {
            // Worked example: on the 15th the offset is "14", so the start label reads "1-14" and
            // the end label begins with 15.
            monthlyGrossRevenueBinding.txtStartDate.text = "1-${getDayOfMonthOffset()}"
             monthlyGrossRevenueBinding.txtEndDate.text = "${getEndOfMonthLabel()}"
        }

    }
    /**
     * Adds back the one that getDayOfMonthOffset subtracts, so the end label starts at today's day
     * and is followed by the end-of-month label text.
     */
    fun getEndOfMonthLabel(): String {
        val dayOfMonth = getDayOfMonthOffset()
        return "${(Integer.parseInt(dayOfMonth) + 1)}-${labelMap["lbl_end_of_month"]}"
    }
    /**
     * Formats the current time as yyyy-MM-dd in the default locale, parses it back with an English
     * locale, formats the day as two digits, and subtracts one. For example, day "09" gives "8".
     */
    fun getDayOfMonthOffset(): String {
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // Format the current date
        val currentDate = SimpleDateFormat("yyyy-MM-dd").format(currentTimeMillis)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("en"))
        // Parse the date string to a Date object
        val date = try {
            dateFormat.parse(currentDate)
        } catch (e: Exception) {
            null
        }
        // Get the day of the month
        val dayOfMonth = try {
            val dayFormat = SimpleDateFormat("dd", Locale("en"))
            dayFormat.format(date)
        } catch (e: Exception) {
            ""
        }
        return (Integer.parseInt(dayOfMonth) - 1).toString()
    }

    fun createRevenueItemView(
        colorRes: Int,
        title: String,
        subtitle: String
    ): View {
        // Inflated with the fragment's layoutInflater and no parent. The caller adds the returned
        // root to a container.
        val itemBinding = StatItemBinding.inflate(layoutInflater)

        itemBinding.title.text = title
        itemBinding.subtitle.text = subtitle

        // ✅ color the indicator
        val indicator   = itemBinding.indicator.background.mutate() as GradientDrawable
        // colorRes receives an already resolved color value from getColor, which setColor takes
        // directly.
        indicator.setColor(colorRes)

        // ✅ proper LayoutParams for GridLayout
        val spec = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        )
        itemBinding.root.layoutParams = spec as ViewGroup.LayoutParams
        return itemBinding.root as ConstraintLayout
    }

   /**
    * Lists the label keys this fragment supplies through the override. These include the ones read
    * from labelMap in this file, such as oc_checked_in, oc_pending_check_in, lbl_end_of_month and
    * no_data_available.
    */
   override fun getLabelKeys(): Array<String> {
       return arrayOf(
           "lbl_total_gross_revenue",
           "from_last_month",
           "lbl_gross_monthly_desc",
           "room_type_level_booking_revenue",
           "room_type_level_booking_revenue_desc",
           "lbl_room_type",
           "lbl_collected",
           "lbl_uncollected",
           "lbl_detail_room_booking_revenue",
           "lbl_detail_room_booking_revenue_desc",
           "lbl_payment_summary",
           "lbl_payment_summary_desc",
           "lbl_prepaid",
           "lbl_pah",
           "last_month_revenue",
           "week_revenue_comparison",
           "lbl_last_month_revenue",
           "lbl_last_month_revenue_desc",
           "no_data_available",
           "lbl_end_of_month",
           "lbl_projected_revenue",
           "lbl_bookings",
           "lbl_total_gross",
           "lbl_total_net",
           "oc_checked_in",
           "oc_pending_check_in",
           "lbl_revenue_description",
           "lbl_booking_source",
           "booking_source_subtitle",
           "revenue_subtitle_monthly"
       )
   }
    companion object {
        const val DEFAULT_INDEX3 = 0
    }
}
