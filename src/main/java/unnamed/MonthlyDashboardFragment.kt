/*
 * Shows one month of dashboard figures (revenue, occupancy, room price, booking information,
 * booking sources and property quality) from a NewDashboardResponse passed in the fragment
 * arguments. onCreate reads the arguments, onCreateView builds the binding by looking up each
 * child view in turn, and onViewCreated wires taps so that each section forwards a tab index
 * through openSection to the shared companion listener. loadData fills every section from labelMap
 * and dashboardData and builds the coloured stat cards and weighted bar segments through
 * renderStat, addOccupancyCard, addGrossRevenueSegment, addNetRevenueSegment and
 * setupBookingSource. binding is assigned in onCreateView, so loadData and the tap wiring must run
 * after it. loadData sets lastMonthLabel before any text that appends it.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.NewDashboardResponse
import com.belmelio.grow.app.ui.widget.RoundCornerLinearLayout

/**
 * Dashboard screen for the monthly period.
 */
class MonthlyDashboardFragment : Hilt_MonthlyDashboardFragment() {

    /**
     * Assigned only at the end of a successful onCreateView; being lateinit, any read before that
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BookingDetailBinding

    /**
     * Filled from the "from_last_month" label in loadData and appended to change descriptions;
     * until then it is null, and openSection sends "" in its place.
     */
    @JvmField
    var lastMonthLabel: String? = null
    /**
     * Read from the "NewDashboardData" argument; stays null without arguments, and every read
     * below goes through safe calls, so a null response yields dashes, empty text, zeros or a
     * hidden revenue card.
     */
    private var dashboardData: NewDashboardResponse? = null
    /**
     * From the "current_month" argument, false by default; only when true does loadData build the
     * checked-in versus pending split bars for gross and net revenue.
     */
    private var isCurrentMonth: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without an arguments bundle both fields keep their defaults.
        arguments?.let {
            dashboardData = it.getParcelable("NewDashboardData")
            isCurrentMonth = it.getBoolean("current_month")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A null root with attachToRoot false means the layout gets no layout params from a
        // parent; the returned view is attached by the fragment machinery afterwards.
        val view = inflater.inflate(R.layout.fragment_monthly, null, false)
        // Each child is looked up in turn; missingId holds the id of the lookup that failed.
        var missingId = R.id.bi_progress_bar
        // run is inline, so the return at the end of the block leaves onCreateView itself, while
        // return@run only leaves the block and falls through to the throw below. Each id is stored
        // in missingId just before its lookup, so on an early exit missingId names exactly the
        // view that was not found.
        run {
            // The nullable cast turns a missing view into null for the elvis exit, but a view of
            // another type would throw ClassCastException instead of the NullPointerException
            // below.
            val biProgressBar =
                ChildViewFinder.findChildViewById(view, R.id.bi_progress_bar) as RoundCornerLinearLayout?
                    ?: return@run
            missingId = R.id.booking_information_header
            // Header sections are included layouts, so the found view is wrapped by its own
            // binding class rather than cast.
            val bookingInformationHeader = SectionHeaderBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.booking_information_header) ?: return@run
            )
            missingId = R.id.booking_source_header
            val bookingSourceHeader = SectionHeaderBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.booking_source_header) ?: return@run
            )
            missingId = R.id.bookingSourcePB
            val bookingSourcePB =
                ChildViewFinder.findChildViewById(view, R.id.bookingSourcePB) as RoundCornerLinearLayout?
                    ?: return@run
            missingId = R.id.cl_booking_information
            val clBookingInformation =
                ChildViewFinder.findChildViewById(view, R.id.cl_booking_information) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.cl_booking_source
            val clBookingSource =
                ChildViewFinder.findChildViewById(view, R.id.cl_booking_source) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.cl_gross_revenue
            val clGrossRevenue =
                ChildViewFinder.findChildViewById(view, R.id.cl_gross_revenue) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.cl_occupancy
            val clOccupancy =
                ChildViewFinder.findChildViewById(view, R.id.cl_occupancy) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.cl_property_quality
            val clPropertyQuality =
                ChildViewFinder.findChildViewById(view, R.id.cl_property_quality) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.cl_room_price
            val clRoomPrice =
                ChildViewFinder.findChildViewById(view, R.id.cl_room_price) as ConstraintLayout?
                    ?: return@run
            missingId = R.id.gl_booking_information
            val glBookingInformation =
                ChildViewFinder.findChildViewById(view, R.id.gl_booking_information) as GridLayout?
                    ?: return@run
            missingId = R.id.gl_occupancy
            val glOccupancy =
                ChildViewFinder.findChildViewById(view, R.id.gl_occupancy) as GridLayout?
                    ?: return@run
            missingId = R.id.gross_revenue_header
            val grossRevenueHeader = SectionHeaderBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.gross_revenue_header) ?: return@run
            )
            missingId = R.id.netAndGrossLayout
            // The net and gross block has its own binding; loadData reaches its labels, cards and
            // bars through netAndGrossLayout.
            val netAndGrossLayout = NetAndGrossRevenueBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.netAndGrossLayout) ?: return@run
            )
            missingId = R.id.occupancy_header
            val occupancyHeader = SectionHeaderBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.occupancy_header) ?: return@run
            )
            missingId = R.id.occupancy_progress_bar
            val occupancyProgressBar =
                ChildViewFinder.findChildViewById(view, R.id.occupancy_progress_bar) as RoundCornerLinearLayout?
                    ?: return@run
            missingId = R.id.property_quality_header
            val propertyQualityHeader = SectionHeaderBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.property_quality_header) ?: return@run
            )
            missingId = R.id.rcv_booking_source
            val rcvBookingSource =
                ChildViewFinder.findChildViewById(view, R.id.rcv_booking_source) as RecyclerView?
                    ?: return@run
            missingId = R.id.room_price_header
            val roomPriceHeader = SectionHeaderBinding.bind(
                ChildViewFinder.findChildViewById(view, R.id.room_price_header) ?: return@run
            )
            missingId = R.id.txt_average_rate_title
            val txtAverageRateTitle =
                ChildViewFinder.findChildViewById(view, R.id.txt_average_rate_title) as TextView?
                    ?: return@run
            missingId = R.id.txt_average_rate_value
            val txtAverageRateValue =
                ChildViewFinder.findChildViewById(view, R.id.txt_average_rate_value) as TextView?
                    ?: return@run
            missingId = R.id.txt_bi_percentage
            val txtBiPercentage =
                ChildViewFinder.findChildViewById(view, R.id.txt_bi_percentage) as TextView?
                    ?: return@run
            missingId = R.id.txt_bi_percentage_desc
            val txtBiPercentageDesc =
                ChildViewFinder.findChildViewById(view, R.id.txt_bi_percentage_desc) as TextView?
                    ?: return@run
            missingId = R.id.txt_bi_total_booking_title
            val txtBiTotalBookingTitle =
                ChildViewFinder.findChildViewById(view, R.id.txt_bi_total_booking_title) as TextView?
                    ?: return@run
            missingId = R.id.txt_bi_total_booking_value
            val txtBiTotalBookingValue =
                ChildViewFinder.findChildViewById(view, R.id.txt_bi_total_booking_value) as TextView?
                    ?: return@run
            missingId = R.id.txt_current_occupancy_desc
            val txtCurrentOccupancyDesc =
                ChildViewFinder.findChildViewById(view, R.id.txt_current_occupancy_desc) as TextView?
                    ?: return@run
            missingId = R.id.txt_current_occupancy_percentage
            val txtCurrentOccupancyPercentage =
                ChildViewFinder.findChildViewById(view, R.id.txt_current_occupancy_percentage) as TextView?
                    ?: return@run
            missingId = R.id.txt_current_occupancy_percentage_desc
            val txtCurrentOccupancyPercentageDesc =
                ChildViewFinder.findChildViewById(view, R.id.txt_current_occupancy_percentage_desc) as TextView?
                    ?: return@run
            missingId = R.id.txt_current_occupancy_title
            val txtCurrentOccupancyTitle =
                ChildViewFinder.findChildViewById(view, R.id.txt_current_occupancy_title) as TextView?
                    ?: return@run
            missingId = R.id.txt_current_occupancy_value
            val txtCurrentOccupancyValue =
                ChildViewFinder.findChildViewById(view, R.id.txt_current_occupancy_value) as TextView?
                    ?: return@run
            missingId = R.id.txt_property_quality_title
            val txtPropertyQualityTitle =
                ChildViewFinder.findChildViewById(view, R.id.txt_property_quality_title) as TextView?
                    ?: return@run
            missingId = R.id.txt_property_quality_value
            val txtPropertyQualityValue =
                ChildViewFinder.findChildViewById(view, R.id.txt_property_quality_value) as TextView?
                    ?: return@run
            missingId = R.id.txt_room_percentage
            val txtRoomPercentage =
                ChildViewFinder.findChildViewById(view, R.id.txt_room_percentage) as TextView?
                    ?: return@run
            missingId = R.id.txt_room_percentage_desc
            val txtRoomPercentageDesc =
                ChildViewFinder.findChildViewById(view, R.id.txt_room_percentage_desc) as TextView?
                    ?: return@run
            missingId = R.id.txt_total_percentage
            val txtTotalPercentage =
                ChildViewFinder.findChildViewById(view, R.id.txt_total_percentage) as TextView?
                    ?: return@run
            missingId = R.id.txt_total_percentage_desc
            val txtTotalPercentageDesc =
                ChildViewFinder.findChildViewById(view, R.id.txt_total_percentage_desc) as TextView?
                    ?: return@run
            missingId = R.id.txt_total_room_title
            val txtTotalRoomTitle =
                ChildViewFinder.findChildViewById(view, R.id.txt_total_room_title) as TextView?
                    ?: return@run
            missingId = R.id.txt_total_room_value
            val txtTotalRoomValue =
                ChildViewFinder.findChildViewById(view, R.id.txt_total_room_value) as TextView?
                    ?: return@run
            missingId = R.id.viewBookingInfo
            // Declared as plain View, so no cast is made and only a missing view can end the block
            // here.
            val viewBookingInfo: View =
                ChildViewFinder.findChildViewById(view, R.id.viewBookingInfo) ?: return@run
            missingId = R.id.viewGrossRevenue
            val viewGrossRevenue: View =
                ChildViewFinder.findChildViewById(view, R.id.viewGrossRevenue) ?: return@run
            missingId = R.id.viewOccupancy
            val viewOccupancy: View =
                ChildViewFinder.findChildViewById(view, R.id.viewOccupancy) ?: return@run
            missingId = R.id.viewRoomPrice
            val viewRoomPrice: View =
                ChildViewFinder.findChildViewById(view, R.id.viewRoomPrice) ?: return@run
            // The inflated root itself must be a NestedScrollView; any other root type throws
            // ClassCastException here.
            val scrollView = view as NestedScrollView
            // Arguments are positional, so their order has to match the BookingDetailBinding
            // constructor exactly; swapping two views of the same type would compile and silently
            // mis-bind them.
            binding = BookingDetailBinding(
                scrollView,
                biProgressBar, bookingInformationHeader, bookingSourceHeader, bookingSourcePB,
                clBookingInformation, clBookingSource, clGrossRevenue, clOccupancy, clPropertyQuality,
                clRoomPrice, glBookingInformation, glOccupancy, grossRevenueHeader, netAndGrossLayout,
                occupancyHeader, occupancyProgressBar, propertyQualityHeader, rcvBookingSource,
                roomPriceHeader, txtAverageRateTitle, txtAverageRateValue, txtBiPercentage,
                txtBiPercentageDesc, txtBiTotalBookingTitle, txtBiTotalBookingValue,
                txtCurrentOccupancyDesc, txtCurrentOccupancyPercentage,
                txtCurrentOccupancyPercentageDesc, txtCurrentOccupancyTitle, txtCurrentOccupancyValue,
                txtPropertyQualityTitle, txtPropertyQualityValue, txtRoomPercentage,
                txtRoomPercentageDesc, txtTotalPercentage, txtTotalPercentageDesc, txtTotalRoomTitle,
                txtTotalRoomValue, viewBookingInfo, viewGrossRevenue, viewOccupancy, viewRoomPrice
            )
            return scrollView
        }
        // getResourceName returns the full package:type/entry name of the id, so the message names
        // the child view whose lookup came back null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One listener instance is shared by three views, so a tap on the header arrow, the
        // revenue section or the gross card all open tab 0.
        val onHeaderTap = View.OnClickListener { toggleRevenue() }
        binding.grossRevenueHeader.imgForward.setOnClickListener(onHeaderTap)
        binding.clGrossRevenue.setOnClickListener(onHeaderTap)
        binding.netAndGrossLayout.grossRevenueCard.setOnClickListener(onHeaderTap)
        // Occupancy opens from its header arrow and its section; room price, booking information
        // and property quality follow the same pattern below, with room price's section wired
        // last.
        binding.occupancyHeader.imgForward.setOnClickListener { toggleOccupancy() }
        binding.clOccupancy.setOnClickListener { toggleOccupancy() }
        binding.roomPriceHeader.imgForward.setOnClickListener { toggleRoom() }
        binding.clBookingInformation.setOnClickListener { toggleBookingInformation() }
        binding.bookingInformationHeader.imgForward.setOnClickListener { toggleBookingInformation() }
        binding.clPropertyQuality.setOnClickListener { togglePropertyQuality() }
        binding.propertyQualityHeader.imgForward.setOnClickListener { togglePropertyQuality() }
        binding.clRoomPrice.setOnClickListener { toggleRoom() }
    }

    /**
     * Only defers to the base class; binding keeps its reference to the destroyed view until the
     * next onCreateView replaces it.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Static and shared by every instance of this fragment, so whichever listener was stored last
     * receives taps from all of them; while it is null, taps do nothing.
     */
    companion object {
        @JvmField
        var sharedStore: ItemActionListener? = null
    }

    /**
     * Opens the details of a section: the host (sharedStore) shows the detail tab of that index,
     * 0 revenue, 1 occupancy, 2 room price, 3 booking information, 4 property quality.
     */
    private fun openSection(tab: Int) {
        // The null-safe call drops taps when no listener is set. Example: after loadData with a
        // "from_last_month" label L, an occupancy tap sends ("monthly", 1, L); before loadData it
        // sends ("monthly", 1, "").
        sharedStore?.onItemAction("monthly", tab, lastMonthLabel ?: "")
    }

    /**
     * None of the toggle methods flips any state here; each only forwards its fixed tab index.
     */
    fun toggleRevenue() = openSection(0)

    fun toggleOccupancy() = openSection(1)

    fun toggleBookingInformation() = openSection(3)

    fun toggleRoom() = openSection(2)

    fun togglePropertyQuality() = openSection(4)

    /**
     * Adds a booking status card (title, count, change with [subtitle]) to [container] and a
     * segment of weight [progress] to [progressBar], coloured by [keyPrefix].
     */
    fun renderStat(
        context: android.content.Context,
        keyPrefix: String,
        title: String?,
        value: String?,
        changePercent: Double,
        subtitle: String?,
        progress: Double,
        container: GridLayout,
        progressBar: RoundCornerLinearLayout,
    ) {
        // Unknown prefixes get no colour resource, which leaves color at 0, a fully transparent
        // colour for both the card background and the bar segment.
        val colorRes = when (keyPrefix) {
            "completed" -> R.color.green400
            "cancel" -> R.color.yellow400
            "no_show" -> R.color.grey200
            else -> null
        }
        val color = if (colorRes != null) ContextColors.getColor(context, colorRes) else 0
        // Exactly zero gives an empty change text. Otherwise a plus sign is added for positive
        // values, while negatives keep the minus from formatting. Example: 12.3 gives "+12.30%"
        // and -4.5 gives "-4.50%", each followed by subtitle. The English locale keeps the decimal
        // point whatever the device language.
        val change = if (changePercent == 0.0) "" else
            (if (changePercent > 0) "+" else "") + String.format(java.util.Locale("en"), "%.2f", changePercent) + "%" + (subtitle ?: "")
        // The change text becomes the card subtitle; buildOccupancyCard leaves the subtitle view
        // as the layout defines it when the text is empty.
        container.addView(buildOccupancyCard(color, title, value, change))
        val segment = View(context)
        // A zero total gives NaN; such a segment takes no space.
        val weight = if (progress.isNaN()) 0f else progress.toFloat()
        segment.setBackgroundColor(color)
        // Width 0 with a weight lets the bar split its width by weights; example: 6 completed of
        // 10 bookings gives weight 0.6. Every call adds a new segment and card next to those
        // already present.
        progressBar.addView(segment, LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, weight))
    }

    /**
     * Label keys this fragment declares; loadData and setupBookingSource read the matching texts
     * from labelMap.
     */
    override fun getLabelKeys(): Array<String> = arrayOf(
        "gross_revenue_subtitle", "db_gross_revenue", "oc_checked_in", "oc_pending_check_in",
        "tab_occupancy", "occupancy_subtitle", "hm_total_rooms", "data_rooms", "data_bookings",
        "tab_booking_info", "booking_info_subtitle", "lbl_booking_source", "booking_source_subtitle", "lbl_vs",
        "db_no_show", "lbl_completed", "room_price", "room_price_subtitle", "avg_room_rate", "db_cancelled",
        "db_no_show", "db_total_bookings", "lbl_vacant", "lbl_close_out", "tab_no_show", "db_property_quality",
        "lbl_property_quality_desc", "lbl_rating_property", "hm_current_occupancy", "from_last_month",
        "oc_checked_in", "revenue", "lbl_total_gross", "lbl_total_net", "lbl_revenue_description",
        "lbl_booking_source", "booking_source_subtitle", "revenue_subtitle_monthly"
    )

    /**
     * Fills the sections from top to bottom: booking source and revenue headers, revenue,
     * occupancy, room price, booking information, booking sources, then property quality. Views
     * are added and texts appended rather than replaced, so each call builds on what earlier calls
     * left.
     */
    override fun loadData() {
        binding.bookingSourceHeader.txtTitle.text = labelMap["lbl_booking_source"]
        binding.bookingSourceHeader.txtSubtitle.text = labelMap["booking_source_subtitle"]

        binding.grossRevenueHeader.txtTitle.text = labelMap["revenue"]
        binding.grossRevenueHeader.txtSubtitle.text = labelMap["revenue_subtitle_monthly"]


        binding.netAndGrossLayout.lblTotalGross.text = labelMap["lbl_total_gross"]
        binding.netAndGrossLayout.lblTotalNet.text = labelMap["lbl_total_net"]

         // This must come before the appends below; a null label inside a string template would
         // print the word "null".
         lastMonthLabel = labelMap["from_last_month"]

        val grossNetArray = dashboardData?.data?.grossNetArray
        // The section shows only for a non-null list with at least one entry; entry 0 is treated
        // as gross and entry 1 as net.
        if (grossNetArray.isNullOrEmpty().not()) {
            binding.clGrossRevenue.visibility = View.VISIBLE
            val grossRevenueSummary = dashboardData?.data?.grossNetArray?.get(0)
            // The summary's headerTitle serves as the label key (empty when missing), and the
            // observer, tied to the view lifecycle, sets the gross title whenever the label is
            // delivered.
            labelUtils.getLiveLabel(
                this,
                grossRevenueSummary?.headerTitle ?: ""
            ).observe(viewLifecycleOwner) { binding.netAndGrossLayout.totalGrossRevenue.text = it }
            binding.netAndGrossLayout.grossRevenueValue.text = grossRevenueSummary?.totalRevenue ?: "-"
            // A missing or exactly zero change shows "-" in black; any other value is formatted by
            // setSignedPercent and adds the last-month label to the description.
            when (val percent = grossRevenueSummary?.changePercentage ?: 0.0) {
                0.0 -> {
                    binding.netAndGrossLayout.grossWowPercent.text = "-"
                    binding.netAndGrossLayout.grossWowPercent.setTextColor(
                        ContextColors.getColor(requireContext(), R.color.black)
                    )
                }

                else -> {
                    ViewTextHelper.setSignedPercent(binding.netAndGrossLayout.grossWowPercent, percent)
                    binding.netAndGrossLayout.grossRevenueDesc.append(" ${lastMonthLabel}")
                }
            }
            if (isCurrentMonth) {
                val grossRevNumeric =
                    grossRevenueSummary?.currentRevenue?.let { CurrencyParser.parseAmount(it) } ?: 0.0
                val potentialRevNumeric =
                    grossRevenueSummary?.potentialRevenue?.let { CurrencyParser.parseAmount(it) }
                        ?: 0.0
                // Example: current 3000 and potential 1000 give a total of 4000 and fractions 0.75
                // and 0.25. The greater-than-zero checks give a part of zero the fraction 0, so no
                // 0 / 0 division happens when both parts are zero.
                val totalRevNumeric = grossRevNumeric + potentialRevNumeric

                addGrossRevenueSegment(
                    key = "current",
                    title = labelMap["oc_checked_in"],
                    value = grossRevenueSummary?.currentRevenue ?: "-",
                    fraction = if (grossRevNumeric > 0.0) grossRevNumeric / totalRevNumeric else 0.0
                )
                addGrossRevenueSegment(
                    key = "potential",
                    title = labelMap["oc_pending_check_in"],
                    value = grossRevenueSummary?.potentialRevenue ?: "-",
                    fraction = if (potentialRevNumeric > 0.0) potentialRevNumeric / totalRevNumeric else 0.0
                )
                // Only the bar is made visible in the current month, while other months hide the
                // whole progress container.
                binding.netAndGrossLayout.grossProgressBar.visibility = View.VISIBLE
            } else {
                binding.netAndGrossLayout.grossProgressContainer.visibility = View.GONE
            }

            // getOrNull lets a list with only the gross entry pass; the net side then shows "-"
            // values, a "-" change and a zero split.
            val netRevenueSummary = dashboardData?.data?.grossNetArray?.getOrNull(1)
            labelUtils.getLiveLabel(
                this,
                netRevenueSummary?.headerTitle ?: ""
            ).observe(viewLifecycleOwner) { binding.netAndGrossLayout.totalNetRevenue.text = it }
            binding.netAndGrossLayout.netRevenueValue.text = netRevenueSummary?.totalRevenue ?: "-"
            when (val percent = netRevenueSummary?.changePercentage ?: 0.0) {
                0.0 -> {
                    binding.netAndGrossLayout.netWowPercent.text = "-"
                    binding.netAndGrossLayout.netWowPercent.setTextColor(
                        ContextColors.getColor(requireContext(), R.color.black)
                    )
                }

                else -> {
                    ViewTextHelper.setSignedPercent(binding.netAndGrossLayout.netWowPercent, percent)
                    binding.netAndGrossLayout.netRevenueDesc.append("  $lastMonthLabel")
                }
            }
            // Same split as for gross revenue, with net amounts going into the net cards and net
            // bar.
            if (isCurrentMonth) {
                val netRevNumeric =
                    netRevenueSummary?.currentRevenue?.let { CurrencyParser.parseAmount(it) } ?: 0.0
                val potentialRevNumeric =
                    netRevenueSummary?.potentialRevenue?.let { CurrencyParser.parseAmount(it) }
                        ?: 0.0
                val totalRevNumeric = netRevNumeric + potentialRevNumeric

                addNetRevenueSegment(
                    key = "current",
                    title = labelMap["oc_checked_in"],
                    value = netRevenueSummary?.currentRevenue ?: "-",
                    fraction = if (netRevNumeric > 0.0) netRevNumeric / totalRevNumeric else 0.0
                )
                addNetRevenueSegment(
                    key = "potential",
                    title = labelMap["oc_pending_check_in"],
                    value = netRevenueSummary?.potentialRevenue ?: "-",
                    fraction = if (potentialRevNumeric > 0.0) potentialRevNumeric / totalRevNumeric else 0.0
                )
                binding.netAndGrossLayout.netProgressBar.visibility = View.VISIBLE
            } else {
                binding.netAndGrossLayout.netProgressContainer.visibility = View.GONE
            }
        } else {
            // Without revenue entries the entire gross revenue section is hidden, including the
            // net figures inside it.
            binding.clGrossRevenue.visibility = View.GONE
        }

        binding.occupancyHeader.txtTitle.text = labelMap["tab_occupancy"]
        binding.occupancyHeader.txtSubtitle.text = labelMap["occupancy_subtitle"]

        binding.txtTotalRoomTitle.text = labelMap["hm_total_rooms"]

        // A missing count becomes "" and nothing is appended; a count of 0 is still appended, as
        // "0" followed by the rooms label.
        val totalRooms = dashboardData?.data?.occupancy?.totalRooms ?: ""
        if (totalRooms.toString().isEmpty().not()) {
            binding.txtTotalRoomValue.append("${totalRooms} ${labelMap["data_rooms"]}")
        }

        binding.txtCurrentOccupancyTitle.text = labelMap["hm_current_occupancy"]
        val currentOccupancy = dashboardData?.data?.occupancy?.currentOccupancy ?: 0.0
        // toInt truncates, so 78.9 is shown through setIntegerChangeText as 78.
        ViewTextHelper.setIntegerChangeText(binding.txtCurrentOccupancyValue, currentOccupancy.toInt())
        val occupiedRooms = dashboardData?.data?.occupancy?.occupiedRooms ?: 0
        // The room count description is set only for more than zero occupied rooms; otherwise the
        // layout's own text stays.
        if (occupiedRooms.toString().isEmpty().not() && occupiedRooms > 0) {
            binding.txtCurrentOccupancyDesc.text =
                "(${occupiedRooms} ${labelMap["data_rooms"]})"
        }

        val currentOccupancyPercent =
            dashboardData?.data?.occupancy?.occupancyChangePercentages ?: 0.0
        // An exactly zero or missing change leaves both the percentage and its description
        // untouched.
        if (currentOccupancyPercent != 0.0) {
            ViewTextHelper.setIntegerChangeText(binding.txtCurrentOccupancyPercentage, currentOccupancyPercent.toInt())
            binding.txtCurrentOccupancyPercentageDesc.append(" ${labelMap["lbl_vs"]} ${lastMonthLabel}")
        }

        // Example: a checked-in share of 62.5 passes 62 to formatPercentOrDash for the value and
        // 0.625 as the bar fraction, and 5 checked-in rooms give the subtitle " (5 " plus the
        // rooms label and ")". The call order sets the card order and the left-to-right segment
        // order: checked-in, vacant, close-out.
        addOccupancyCard(
            key = "checked_in",
            title = labelMap["oc_checked_in"].toString(),
            value = ViewTextHelper.formatPercentOrDash((dashboardData?.data?.occupancy?.checkedInPercentage ?: 0.0).toInt()),
            fraction = (dashboardData?.data?.occupancy?.checkedInPercentage
                ?: 0.0) / 100,
            subtitle = (dashboardData?.data?.occupancy?.checkedInRooms
                ?: 0).let { if (it > 0) " ($it ${labelMap["data_rooms"]})" else "" }
        )
        addOccupancyCard(
            key = "vacant",
            title = labelMap["lbl_vacant"],
            value = ViewTextHelper.formatPercentOrDash((dashboardData?.data?.occupancy?.vacantRoomsPercentage
                ?: 0.0).toInt()),
            fraction = (dashboardData?.data?.occupancy?.vacantRoomsPercentage
                ?: 0.0) / 100,
            subtitle = (dashboardData?.data?.occupancy?.vacantRooms
                ?: 0).let { if (it > 0) " ($it ${labelMap["data_rooms"]})" else "" }
        )
        addOccupancyCard(
            key = "close_out",
            title = labelMap["lbl_close_out"],
            value = ViewTextHelper.formatPercentOrDash((dashboardData?.data?.occupancy?.closeOutRoomsPercentage
                ?: 0.0).toInt()),
            fraction = (dashboardData?.data?.occupancy?.closeOutRoomsPercentage
                ?: 0.0) / 100,
            subtitle = (dashboardData?.data?.occupancy?.closeOutRooms
                ?: 0).let { if (it > 0) " ($it ${labelMap["data_rooms"]})" else "" }
        )

        binding.roomPriceHeader.txtTitle.text = labelMap["room_price"]
        // Room price shows a title only; its subtitle view is hidden.
        binding.roomPriceHeader.txtSubtitle.visibility = View.GONE

        binding.txtAverageRateTitle.text = labelMap["avg_room_rate"]
        val averageRate = dashboardData?.data?.grossRevenueBookingSummary?.averageRoomRate
        // A missing average rate clears the value text.
        binding.txtAverageRateValue.text = averageRate ?: ""
        val averageRatePercent =
            dashboardData?.data?.grossRevenueBookingSummary?.avgRoomRateChangePercentage ?: 0.0
        if (averageRatePercent != 0.0) {
            ViewTextHelper.setSignedPercent(binding.txtRoomPercentage, averageRatePercent)
            binding.txtRoomPercentageDesc.append(" ${lastMonthLabel}")
        }

        binding.bookingInformationHeader.txtTitle.text = labelMap["tab_booking_info"]
        binding.bookingInformationHeader.txtSubtitle.text = labelMap["booking_info_subtitle"]

        binding.txtBiTotalBookingTitle.text = labelMap["db_total_bookings"]
        // Confirmed bookings feed the "completed" card and segment; missing counts count as zero.
        val confirmedBookings =
            dashboardData?.data?.grossRevenueBookingSummary?.confirmedBookings ?: 0L
        val cancelledBookings =
            dashboardData?.data?.grossRevenueBookingSummary?.cancelledBookings ?: 0
        val noShowBookings = dashboardData?.data?.grossRevenueBookingSummary?.noshowBookings ?: 0
        val totalBookings = dashboardData?.data?.grossRevenueBookingSummary?.totalBookings?.toLong() ?: 0L

        // A zero total leaves the layout's own value text in place.
        if (totalBookings != 0L) {
            binding.txtBiTotalBookingValue.append("$totalBookings ${labelMap["data_bookings"]}")
        }
        val totalBookingsPercent =
            dashboardData?.data?.grossRevenueBookingSummary?.totalBookingsChangePercentage ?: 0.0
        if (totalBookingsPercent != 0.0) {
            ViewTextHelper.setSignedPercent(binding.txtBiPercentage, totalBookingsPercent)
            binding.txtBiPercentageDesc.append(" ${lastMonthLabel}")
        }

        val ccPercentage =
            dashboardData?.data?.grossRevenueBookingSummary?.completedBookingsChangePercentage ?: 0.0
        // Each booking status card is skipped when the fragment has no context, so then neither
        // its card nor its segment is added.
        context?.let { ctx ->
            renderStat(
                context = ctx,
                keyPrefix = "completed",
                title = labelMap["lbl_completed"],
                value = confirmedBookings.toString(),
                changePercent = ccPercentage,
                subtitle = " ${lastMonthLabel}",
                progress = confirmedBookings / totalBookings.toDouble(),
                container = binding.glBookingInformation,
                progressBar = binding.biProgressBar,
            )
        }
        val cCPercentage =
            dashboardData?.data?.grossRevenueBookingSummary?.cancelledBookingsChangePercentage
                ?: 0.0
        context?.let { ctx ->
            renderStat(
                context = ctx,
                keyPrefix = "cancel",
                title = labelMap["db_cancelled"],
                value = cancelledBookings.toString(),
                changePercent = cCPercentage,
                subtitle = " ${lastMonthLabel}",
                progress = cancelledBookings / totalBookings.toDouble(),
                container = binding.glBookingInformation,
                progressBar = binding.biProgressBar,
            )
        }
        val nSPercentage =
            dashboardData?.data?.grossRevenueBookingSummary?.noshowBookingsChangePercentage ?: 0.0
        context?.let { ctx ->
            renderStat(
                context = ctx,
                keyPrefix = "no_show",
                title = labelMap["tab_no_show"],
                value = noShowBookings.toString(),
                changePercent = nSPercentage,
                subtitle = " ${lastMonthLabel}",
                progress = noShowBookings / totalBookings.toDouble(),
                container = binding.glBookingInformation,
                progressBar = binding.biProgressBar,
            )
        }

        // Booking sources are filled between booking information and property quality;
        // setupBookingSource reads dashboardData and labelMap on its own.
        setupBookingSource()

        binding.propertyQualityHeader.txtTitle.text = labelMap["db_property_quality"]
        binding.propertyQualityHeader.txtSubtitle.text = labelMap["lbl_property_quality_desc"]

        binding.txtPropertyQualityTitle.text = labelMap["lbl_rating_property"]
        val propertyQuality =
            dashboardData?.data?.grossRevenueBookingSummary?.propertyQuality ?: 0.0
        // Only a positive rating is printed, as the Double's text (4.5 shows as "4.5"); zero,
        // negative or missing shows "-".
        if (propertyQuality > 0.0) {
            binding.txtPropertyQualityValue.text = propertyQuality.toString()
        } else {
            binding.txtPropertyQualityValue.text = "-"
        }
    }

    /**
     * Fills the booking source bar, one segment per source weighted by room nights,
     * and the list of sources below it.
     */
    fun setupBookingSource() {
        // The forward arrow is hidden because booking source has no tap action wired in
        // onViewCreated.
        binding.bookingSourceHeader.imgForward.visibility = View.GONE
        binding.rcvBookingSource.layoutManager = LinearLayoutManager(
            activity,
            LinearLayoutManager.VERTICAL,
            false
        )

        // A null or empty source list leaves both the bar and the list empty.
        val bookingSources = dashboardData?.data?.bookingSource
        if (!bookingSources.isNullOrEmpty()) {
            // Nights are truncated to Int for the total. Example: sources with 30 and 10 nights
            // give a total of 40 and segment weights 0.75 and 0.25; a source without nights counts
            // 0 and gets weight 0.
            val total: Int = bookingSources.sumOf { it.bookingRoomNights?.toInt() ?: 0 }
            // When the total is zero no segments are added, but the list below is still filled.
            if (total > 0) {
                bookingSources.forEach { source ->
                    val line =
                        View(
                            activity,
                        )
                    val param =
                        LinearLayoutCompat.LayoutParams(
                            0,
                            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                            (source.bookingRoomNights?.toFloat()
                                ?.div(total)
                                ?: 0.0f)
                        )

                    // A source without a colour code keeps the default view background.
                    // Color.parseColor throws IllegalArgumentException for text it cannot parse.
                    if (!TextUtils.isEmpty(source.colorCode)) {
                        line.setBackgroundColor(Color.parseColor(source.colorCode))
                    }
                    binding.bookingSourcePB.addView(line, param)
                }
            }
            // The adapter receives the "monthly" period together with both the last-month and
            // last-week labels and the "vs" label, plus the full source list.
            val timePeriod = "monthly"
            val fromLastMonth = labelMap["from_last_month"].toString()
            val fromLastWeek = labelMap["from_last_week"].toString()
            val lblVs = labelMap["lbl_vs"].toString()
            val bookingStatsAdapter = BookingStatsAdapter(
                timePeriod,
                fromLastMonth,
                fromLastWeek,
                lblVs,
                bookingSources,
                "",
                null
            )
            binding.rcvBookingSource.adapter = bookingStatsAdapter
        }
    }

    /**
     * Adds an occupancy card for [key] to the occupancy grid and a segment of width
     * [fraction] to the occupancy bar. Unknown keys get only an uncoloured segment.
     */
    fun addOccupancyCard(
        key: String,
        title: String?,
        value: String?,
        fraction: Double,
        subtitle: String?
    ) {
        // The key picks the card colour; any other key yields no colour resource.
        val colorRes = when (key) {
            "vacant" -> R.color.blue
            "checked_in" -> R.color.green400
            "close_out" -> R.color.grey200
            "pending_checked_in" -> R.color.yellow400
            else -> null
        }
        var color = 0
        // The card is added only for a known key while an activity is attached; the segment below
        // is added either way, in transparent colour 0 when no colour was resolved.
        if (colorRes != null) {
            activity?.let { activity ->
                color = ContextColors.getColor(activity, colorRes)
                binding.glOccupancy.addView(buildOccupancyCard(color, title, value, subtitle))
            }
        }
        val segment = View(activity)
        // The width comes from the weight: a fraction of 0.625 gives the segment weight 0.625
        // within the occupancy bar.
        val params = LinearLayoutCompat.LayoutParams(
            0,
            LinearLayoutCompat.LayoutParams.MATCH_PARENT,
            fraction.toFloat()
        )
        segment.setBackgroundColor(color)
        binding.occupancyProgressBar.addView(segment, params)
    }

    /**
     * Builds a stat card laid out as a GridLayout cell of equal weight; the subtitle
     * is shown only when it is not empty.
     */
    fun buildOccupancyCard(
        color: Int,
        title: String?,
        value: String?,
        subtitle: String?
    ): View {
        val cardBinding = StatItemBinding.inflate(layoutInflater)
        cardBinding.txtTitle.text = title
        cardBinding.txtValue.text = value
        if (TextUtils.isEmpty(subtitle).not()) {
            cardBinding.txtSubtitle.visibility = View.VISIBLE
            cardBinding.txtSubtitle.text = subtitle
        }
        // mutate gives this card its own drawable state, so setting the colour does not recolour
        // other views that share the same background. The cast requires the layout's background to
        // be a shape drawable.
        val drawable = cardBinding.bgView.background.mutate() as GradientDrawable
        drawable.setColor(color)
        // Row and column specs of weight 1 with a width of 0 let the grid share its width evenly
        // between the cards in a row.
        val lp = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        ).apply {
            width = 0
        }
        cardBinding.root.layoutParams = lp
        return cardBinding.root
    }

    /**
     * Adds a net revenue card for [key] to the net card row and a segment of weight [fraction] to
     * the net bar; it mirrors addGrossRevenueSegment with net targets.
     */
    fun addNetRevenueSegment(
        key: String,
        title: String?,
        value: String?,
        fraction: Double
    ) {
        val colorRes = when (key) {
            "current" -> R.color.green400
            "potential" -> R.color.yellow400
            else -> null
        }
        // color stays 0 for an unknown key or a detached fragment, so the segment is transparent
        // and no card is added.
        var color = 0
        if (colorRes != null) {
            activity?.let { act ->
                color = ContextColors.getColor(act, colorRes)
                binding.netAndGrossLayout.netSegments.addView(buildRevenueCard(color, title, value))
            }
        }

        val segment = View(activity)
        val lp = LinearLayoutCompat.LayoutParams(
            0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, fraction.toFloat()
        )
        segment.setBackgroundColor(color)
        binding.netAndGrossLayout.netProgressBar.addView(segment, lp)
    }

    /**
     * Adds a gross revenue card for [key] to the gross card row and a segment of weight [fraction]
     * to the gross bar; "current" is green and "potential" is yellow.
     */
    fun addGrossRevenueSegment(
        key: String,
        title: String?,
        value: String?,
        fraction: Double
    ) {
        val colorRes = when (key) {
            "current" -> R.color.green400
            "potential" -> R.color.yellow400
            else -> null
        }
        // As in the net version, the card needs both a known key and an attached activity, while
        // the segment is always added.
        var color = 0
        if (colorRes != null) {
            activity?.let { act ->
                color = ContextColors.getColor(act, colorRes)
                binding.netAndGrossLayout.grossSegments.addView(buildRevenueCard(color, title, value))
            }
        }

        val segment = View(activity)
        val lp = LinearLayoutCompat.LayoutParams(
            0, LinearLayoutCompat.LayoutParams.MATCH_PARENT, fraction.toFloat()
        )
        segment.setBackgroundColor(color)
        binding.netAndGrossLayout.grossProgressBar.addView(segment, lp)
    }

    /**
     * Creates a stat card with a coloured indicator, label and value.
     */
    fun buildRevenueCard(color: Int, title: String?, value: String?): View {
        val cardBinding = StatItemBinding.inflate(layoutInflater)
        cardBinding.txtTitle.text = title
        cardBinding.txtValue.text = value
        // mutate keeps the colour change local to this card's background; the background must be a
        // shape drawable for the cast.
        val drawable = cardBinding.bgView.background.mutate() as GradientDrawable
        drawable.setColor(color)
        // Unlike buildOccupancyCard, the width is not set to 0 and the subtitle is left as the
        // layout defines it.
        cardBinding.root.layoutParams = GridLayout.LayoutParams(
            GridLayout.spec(GridLayout.UNDEFINED, 1f),
            GridLayout.spec(GridLayout.UNDEFINED, 1f)
        )
        return cardBinding.root
    }
}
