/*
 * Shows a sheet for editing a DataFilter passed in the fragment arguments. onCreate reads the
 * filter, the year, the month and the booking-list flag from the arguments. onCreateView finds
 * each view by id and builds the binding that every later method reads. setUpViews fills four
 * option lists from comma-separated localized strings and preselects the saved indices.
 * onViewCreated wires the buttons, restores the booking id and the from/to calendars, and on apply
 * writes the chosen positions back into the same filter before passing it to onFilterApplied and
 * dismissing.
 */
package unnamed

import android.app.DatePickerDialog
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.request.DataFilter
import java.util.Calendar
import java.text.SimpleDateFormat
import java.util.Locale

class OverlayFilterFragment : Hilt_OverlayFilterFragment() {
    /**
     * Set in onCreate to the parcelled filter, or a new DataFilter when none was passed; apply
     * changes this object in place rather than building a new one.
     */
    @JvmField var filters: DataFilter? = null

    /** The labels of getLabelKeys(), by key (the base's stringCache). */
    private val localizedStrings: HashMap<String, String> get() = stringCache

    /**
     * Called on apply, before dismiss(), with the changed filter; when it is null the choices are
     * still written into filters but nobody is told.
     */
    var onFilterApplied: ((DataFilter) -> Unit)? = null
    /**
     * Parsed with toInt in onViewCreated only when a saved from or to date is missing, so in that
     * case the argument must hold digits.
     */
    private var selectedYear = ""
    /**
     * One-based month from the arguments; onViewCreated subtracts 1 for Calendar.MONTH, so 3 gives
     * March. A missing key reads as 0, which gives -1, and the lenient calendar rolls that to
     * December of the year before.
     */
    private var selectedMonth: Int = 0

    /**
     * Starts at the current date and time; onViewCreated replaces it with the saved from-date or
     * moves it to the first day of the chosen month. showDatePicker reads it for the dialog's
     * starting date and limits.
     */
    var fromDateCal = Calendar.getInstance()
    /**
     * Same as fromDateCal, but the fallback is the last day of the chosen month.
     */
    var toDateCal = Calendar.getInstance()

    /**
     * Only when true does setUpViews keep the club membership revenue title and list visible.
     */
    private var fromBookingList: Boolean = false

    // ViewBinding
    lateinit var binding: FragmentDataFiltersBinding


    /**
     * Keys whose texts fill stringCache; "payment_filters", "booking_filters", "source_filters"
     * and "club_membership_revenue_filter" hold comma-separated option lists, and the others are
     * single labels.
     */
    override fun getLabelKeys() = arrayOf(
        "filter",
        "reset_filter",
        "search",
        "search_by_booking",
        "checkin_date",
        "from_date",
        "to_date",
        "filter_payment_status",
        "filter_booking_status",
        "filter_booking_source",
        "payment_filters",
        "booking_filters",
        "source_filters",
        "filter_apply",
        "club_membership_revenue",
        "club_membership_revenue_filter"
    )

    companion object {
        const val INITIAL_INDEX = 0

    }

    /**
     * Each of the four lists follows one pattern: split the localized string into options, wrap
     * them in an adapter, and preselect the saved index by turning it back into its option text. A
     * key with no text leaves its list empty.
     */
    override fun setUpViews() {
        //Filter Recyclerviews setup
        val paymentStatusFirstRV = binding.paymentStatusFilterRV
        val paymentStatusOptions = ArrayList<String>()
        // split does not trim, so "Paid, Pending" yields "Paid" and " Pending"; with
        // "Paid,Pending,Failed" a saved index of 1 selects "Pending".
        localizedStrings["payment_filters"]?.let { paymentStatusOptions.addAll(it.split(",")) }
        val paymentStatusAdapter = FilterOptionAdapter(paymentStatusOptions, false)

        // The saved status is a position in the options. Only the club list below checks that its
        // options are not empty, so for the other three lists the saved index must be less than
        // the option count.
        if (filters?.getPaymentStatus() != null) {
            paymentStatusAdapter.selectedItem =
                paymentStatusOptions[filters?.getPaymentStatus()!!]
        }

        paymentStatusFirstRV.adapter = paymentStatusAdapter
        // Nothing happens on selection; the apply button reads each adapter's selected item only
        // when it is pressed.
        paymentStatusAdapter.onItemSelected = object : OnItemSelectedListener {
            override fun onItemSelected(position: Int?) {
            }
        }

        //Booking status
        val bookingStatusRV = binding.bookingStatusFilterRV
        val bookingStatusOptions = ArrayList<String>()
        localizedStrings["booking_filters"]?.let { bookingStatusOptions.addAll(it.split(",")) }
        val bookingStatusAdapter = FilterOptionAdapter(bookingStatusOptions, false)

        if (filters?.getBookingStatus() != null) {
            bookingStatusAdapter.selectedItem =
                bookingStatusOptions[filters?.getBookingStatus()!!]
        }

        bookingStatusRV.adapter = bookingStatusAdapter
        bookingStatusAdapter.onItemSelected = object : OnItemSelectedListener {
            override fun onItemSelected(position: Int?) {
            }
        }

        //Booking source
        val bookingSourceRV = binding.bookingSourceFilterRV
        val bookingSourceOptions = ArrayList<String>()
        localizedStrings["source_filters"]?.let { bookingSourceOptions.addAll(it.split(",")) }
        val bookingSourceAdapter = FilterOptionAdapter(bookingSourceOptions, false)

        if (filters?.getBookingSource() != null) {
            bookingSourceAdapter.selectedItem =
                bookingSourceOptions[filters?.getBookingSource()!!]
        }

        bookingSourceRV.adapter = bookingSourceAdapter
        bookingSourceAdapter.onItemSelected = object : OnItemSelectedListener {
            override fun onItemSelected(position: Int?) {
            }
        }


        //club membership revenue
        val clubMembershipRevenueRV = binding.clubMembershipRevenueFilterRV
        val clubMembershipRevenueOptions = ArrayList<String>()
        localizedStrings["club_membership_revenue_filter"]?.let { clubMembershipRevenueOptions.addAll(it.split(",")) }
        val clubMembershipRevenueAdapter = FilterOptionAdapter(clubMembershipRevenueOptions, false)

        // The size check lets a saved index stand when the club options string is missing, since
        // indexing an empty list would throw.
        if (filters?.getRedClubMembershipRevenueSource() != null && clubMembershipRevenueOptions.size >0) {
            clubMembershipRevenueAdapter.selectedItem =
                clubMembershipRevenueOptions[filters?.getRedClubMembershipRevenueSource()!!]
        }

        clubMembershipRevenueRV.adapter = clubMembershipRevenueAdapter
        clubMembershipRevenueAdapter.onItemSelected = object : OnItemSelectedListener {
            override fun onItemSelected(position: Int?) {
            }
        }


        binding.apply {
            titleTV.text = localizedStrings["filter"]
            resetTV.text = localizedStrings["reset_filter"]
            searchTitleTV.text = localizedStrings["search"]
            bookingIdET.hint = localizedStrings["search_by_booking"]

            paymentStatusTitleTV.text = localizedStrings["filter_payment_status"]
            bookingStatusTitleTV.text = localizedStrings["filter_booking_status"]
            bookingSourceTitleTV.text = localizedStrings["filter_booking_source"]
            checkInDateTitleTV.text = localizedStrings["checkin_date"]
            // Only an empty date field gets the placeholder label, so a date already written into
            // it is kept.
            val fromDateText = fromDate.text
            if (fromDateText.isEmpty()) {
                fromDate.text = localizedStrings["from_date"]
            }

            val toDateText = toDate.text
            if (toDateText.isEmpty()) {
                toDate.text = localizedStrings["to_date"]
            }
            applyBtn.text = localizedStrings["filter_apply"]
            // When hidden, the club list still keeps its adapter, so apply still reads it and
            // stores position 0 when nothing is chosen.
            if (fromBookingList){
            clubMembershipRevenueTitleTV.text = localizedStrings["club_membership_revenue"]
            }else{
                clubMembershipRevenueTitleTV.visibility =View.GONE
                clubMembershipRevenueFilterRV.visibility =View.GONE
            }
        }
    }


    /**
     * requireArguments throws when no arguments bundle was set, so callers must supply
     * "selected-year", "selected-month" and "fromBookingList".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        filters = arguments?.getParcelable("selected-filters") ?: DataFilter()
        // The string template turns a missing year into the text "null" rather than a null value.
        selectedYear = "${requireArguments().getString("selected-year")}"
        selectedMonth = requireArguments().getInt("selected-month")
        fromBookingList = requireArguments().getBoolean("fromBookingList")

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_data_filters, container, false)

        // Look up every bound view; the first one missing from the layout is reported below
        var missingId = R.id.applyBtn
        // Each lookup first stores its id in missingId, so a null result leaves the block through
        // return@bind with missingId naming that view; for example, if closeIB is absent the
        // exception names closeIB's resource.
        run bind@{
            val applyBtn = ViewBindings.findChildViewById<Button>(view, R.id.applyBtn) ?: return@bind
            missingId = R.id.bookingIdET
            val bookingIdET = ViewBindings.findChildViewById<EditText>(view, R.id.bookingIdET) ?: return@bind
            missingId = R.id.bookingSourceFilterRV
            val bookingSourceFilterRV =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.bookingSourceFilterRV) ?: return@bind
            missingId = R.id.bookingSourceTitleTV
            val bookingSourceTitleTV =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.bookingSourceTitleTV) ?: return@bind
            missingId = R.id.bookingStatusFilterRV
            val bookingStatusFilterRV =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.bookingStatusFilterRV) ?: return@bind
            missingId = R.id.bookingStatusTitleTV
            val bookingStatusTitleTV =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.bookingStatusTitleTV) ?: return@bind
            missingId = R.id.checkInDateTitleTV
            val checkInDateTitleTV =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.checkInDateTitleTV) ?: return@bind
            missingId = R.id.closeIB
            val closeIB = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.closeIB) ?: return@bind
            missingId = R.id.clubMembershipRevenueFilterRV
            val clubMembershipRevenueFilterRV =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.clubMembershipRevenueFilterRV) ?: return@bind
            missingId = R.id.clubMembershipRevenueTitleTV
            val clubMembershipRevenueTitleTV =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.clubMembershipRevenueTitleTV) ?: return@bind
            missingId = R.id.fromDate
            val fromDate = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.fromDate) ?: return@bind
            missingId = R.id.fromDateCard
            val fromDateCard = ViewBindings.findChildViewById<CardView>(view, R.id.fromDateCard) ?: return@bind
            missingId = R.id.paymentStatusFilterRV
            val paymentStatusFilterRV =
                ViewBindings.findChildViewById<RecyclerView>(view, R.id.paymentStatusFilterRV) ?: return@bind
            missingId = R.id.paymentStatusTitleTV
            val paymentStatusTitleTV =
                ViewBindings.findChildViewById<MaterialTextView>(view, R.id.paymentStatusTitleTV) ?: return@bind
            missingId = R.id.resetTV
            val resetTV = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.resetTV) ?: return@bind
            missingId = R.id.searchCard
            val searchCard = ViewBindings.findChildViewById<CardView>(view, R.id.searchCard) ?: return@bind
            missingId = R.id.searchTitleTV
            val searchTitleTV = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.searchTitleTV) ?: return@bind
            missingId = R.id.titleTV
            val titleTV = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.titleTV) ?: return@bind
            missingId = R.id.toDate
            val toDate = ViewBindings.findChildViewById<MaterialTextView>(view, R.id.toDate) ?: return@bind
            missingId = R.id.toDateCard
            val toDateCard = ViewBindings.findChildViewById<CardView>(view, R.id.toDateCard) ?: return@bind

            // The cast requires the layout's root to be a NestedScrollView, and the views are
            // passed by position in the order found above.
            binding = FragmentDataFiltersBinding(
                view as NestedScrollView,
                applyBtn, bookingIdET, bookingSourceFilterRV, bookingSourceTitleTV, bookingStatusFilterRV,
                bookingStatusTitleTV, checkInDateTitleTV, closeIB, clubMembershipRevenueFilterRV,
                clubMembershipRevenueTitleTV, fromDate, fromDateCard, paymentStatusFilterRV,
                paymentStatusTitleTV, resetTV, searchCard, searchTitleTV, titleTV, toDate, toDateCard
            )
            // Because run is inline, this return leaves onCreateView itself, so the code after the
            // block runs only when a view was missing.
            return binding.root
        }
        // getResourceName gives the full "package:id/name" form for the error message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.closeIB.setOnClickListener {
            dismiss()
        }

        binding.applyBtn.apply {
            setOnClickListener {
                // When filters is null each ?. call and the callback are skipped, but dismiss()
                // still runs.
                this@OverlayFilterFragment.filters.let { filters ->
                    filters?.setBookingId(binding.bookingIdET.text.toString())


                    //set filter range if any selected
                    val selectedPaymentRVPosition =
                        binding.paymentStatusFilterRV.adapter as FilterOptionAdapter<*>
                    // The casts need setUpViews to have installed these adapters before the button
                    // can be pressed.
                    val selectedBookingStatusRVPosition =
                        binding.bookingStatusFilterRV.adapter as FilterOptionAdapter<*>
                    val selectedBookingSourceRVPosition =
                        binding.bookingSourceFilterRV.adapter as FilterOptionAdapter<*>

                    val clubMembershipRevenueSourceRVPosition =
                        binding.clubMembershipRevenueFilterRV.adapter as FilterOptionAdapter<*>


                    // selectedPosition maps "nothing chosen" (indexOf gives -1) to 0, so no
                    // selection and the first option are stored alike. A repeated label maps to
                    // its first position.
                    filters?.setPaymentStatus(selectedPaymentRVPosition.selectedPosition)
                    filters?.setBookingStatus(selectedBookingStatusRVPosition.selectedPosition)
                    filters?.setBookingSource(selectedBookingSourceRVPosition.selectedPosition)
                    filters?.setRedClubMembershipRevenueSource(clubMembershipRevenueSourceRVPosition.selectedPosition)

                    // The callback gets the same instance held in filters, not a copy.
                    filters?.let {
                        onFilterApplied?.invoke(it)
                    }
                    dismiss()
                }

            }
        }

        // Reset the filters
        binding.resetTV.setOnClickListener {
            // Reset only posts "reset_filters" with reset = true to the parent fragment manager;
            // it neither clears the fields shown here nor dismisses the sheet.
            parentFragmentManager.setFragmentResult(
                "reset_filters",
                bundleOf("reset" to true)
            )
        }

        // Each card passes its own calendar object, so the picked date is written into that
        // calendar, and the flag chooses which limits apply.
        binding.fromDateCard.setOnClickListener {
            showDatePicker(fromDateCal, binding.fromDate, true)
        }

        binding.toDateCard.setOnClickListener {
            showDatePicker(toDateCal, binding.toDate, false)
        }

        // All four option lists scroll horizontally; setUpViews installs their adapters.
        binding.paymentStatusFilterRV.layoutManager =
            LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.bookingStatusFilterRV.layoutManager =
            LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.bookingSourceFilterRV.layoutManager =
            LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        binding.clubMembershipRevenueFilterRV.layoutManager =
            LinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )

        if (filters?.getBookingId() != null) {
            binding.bookingIdET.setText(filters?.getBookingId())
        }

        // A saved date that fails to parse leaves fromDateCal at the current date and the
        // placeholder text; only a missing date falls back to the first day of the month.
        if (filters?.getCheckInFrom() != null) {
            val calendar = filters?.getCheckInFrom()?.let { parseCalendar(it) }
            if (calendar != null) {
                fromDateCal = calendar
                binding.fromDate.text = formatCalendar(fromDateCal)
            }
        } else {
            // For month 3 and year "2024" this gives 1 March 2024, keeping the current time of
            // day.
            fromDateCal.set(Calendar.MONTH, selectedMonth -1)
            fromDateCal.set(Calendar.YEAR, selectedYear.toInt())
            fromDateCal.set(Calendar.DAY_OF_MONTH, 1)
        }

        if (filters?.getCheckInTo() != null) {
            val calendar = filters?.getCheckInTo()?.let { parseCalendar(it) }
            if (calendar != null) {
                toDateCal = calendar
                binding.toDate.text = formatCalendar(toDateCal)
            }
        } else {
            // Day 1 comes first because getActualMaximum below makes the calendar compute its
            // fields. Today's day 31 with February would roll into March, but day 1 keeps the
            // month, so February 2024 then gets day 29.
            toDateCal.set(Calendar.DAY_OF_MONTH, 1)
            toDateCal.set(Calendar.MONTH, selectedMonth -1)
            toDateCal.set(Calendar.YEAR, selectedYear.toInt())
            toDateCal.set(Calendar.DAY_OF_MONTH, toDateCal.getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        // Adds the underline flag to the reset label's existing paint flags.
        binding.resetTV.paintFlags =
            binding.resetTV.paintFlags or Paint.UNDERLINE_TEXT_FLAG


    }


    /** Reads a stored check-in date ("yyyy-MM-dd"); null when it does not parse. */
    private fun parseCalendar(date: String): Calendar? = try {
        // The parse is lenient, so "2024-13-01" becomes January 2025 rather than failing;
        // unreadable text throws and the catch returns null.
        Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(date)!! }
    } catch (e: Exception) {
        null
    }

    /** The shown text of a picked date, e.g. 01/03/2024. */
    private fun formatCalendar(calendar: Calendar): String =
        SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(calendar.time)

    /**
     * The dialog opens on fromDateCal's date for both fields. The listener writes into the passed
     * calendar, so it changes fromDateCal or toDateCal in place.
     */
    fun showDatePicker(
        calendar: Calendar,
        targetTextView: MaterialTextView,
        fromDate: Boolean
    ) {
        // Any failure below, including a missing context or an unexpected picker layout, is logged
        // and no dialog is shown.
        try {

            val limitCal = Calendar.getInstance()

            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->
                calendar.set(Calendar.YEAR, year)
                calendar.set(Calendar.MONTH, month)
                calendar.set(Calendar.DAY_OF_MONTH, day)
                targetTextView.text = formatCalendar(calendar)

                if (fromDate) {
                    fromDateCal = calendar
                }
            }



            val datePickerDialog = DatePickerDialog(
                context!!,
                dateSetListener,
                fromDateCal.get(Calendar.YEAR),
                fromDateCal.get(Calendar.MONTH),
                fromDateCal.get(Calendar.DAY_OF_MONTH)
            )

            // Hides the first child of the picker's top layout; the cast needs that layout to be a
            // ViewGroup.
            val mainLayout = datePickerDialog.datePicker.getChildAt(0) as ViewGroup
            mainLayout.getChildAt(0).visibility = View.GONE


            // Default range runs from the from-date to the to-date; the branches below narrow or
            // widen it.
            datePickerDialog.datePicker.minDate =
                fromDateCal.timeInMillis

            datePickerDialog.datePicker.maxDate =
                toDateCal.timeInMillis


            // limitCal is now with day 1 and the to-date's month and year, keeping the current time,
            // e.g. to-date 31 March gives a minimum of 1 March when that is earlier.
            if (fromDate) {
                limitCal.set(Calendar.DAY_OF_MONTH, 1)
                limitCal.set(Calendar.MONTH, toDateCal.get(Calendar.MONTH))
                limitCal.set(Calendar.YEAR, toDateCal.get(Calendar.YEAR))
                // limitCal keeps the current time of day, so with a to-date of 1 March at 09:00
                // and a current time of 10:00 it is not earlier, and the minimum stays at the
                // from-date.
                if (limitCal.before(toDateCal)) {
                    datePickerDialog.datePicker.minDate = limitCal.timeInMillis
                    datePickerDialog.datePicker.maxDate =
                        toDateCal.timeInMillis
                }
            } else {
                // The to-date can't precede the from-date. Its maximum is the last day of the
                // from-date's month in the from-date's year, e.g. from 10 Feb 2024 caps at 29 Feb.
                datePickerDialog.datePicker.minDate =
                    fromDateCal.timeInMillis
                limitCal.set(Calendar.DAY_OF_MONTH, fromDateCal.getActualMaximum(Calendar.DAY_OF_MONTH))
                limitCal.set(Calendar.MONTH, fromDateCal.get(Calendar.MONTH))
                limitCal.set(Calendar.YEAR, fromDateCal.get(Calendar.YEAR))

                // If the month's last day is not after the from-date, the maximum stays at the
                // to-date set above.
                if (limitCal.after(fromDateCal)) {
                    datePickerDialog.datePicker.maxDate = limitCal.timeInMillis
                }
            }

            datePickerDialog.show()

        } catch (e: Exception) {
            // The error text is logged under this tag and the method returns without a dialog.
            val errorLogger = ErrorLogger.withTag("DateFilterBottomSheetDialog")
            errorLogger.log(e.toString())
        }
    }

}

/** The position of the chosen option in the adapter's list (0, the first, when none is chosen). */
private val FilterOptionAdapter<*>.selectedPosition: Int
    get() = items.indexOf(selectedItem).coerceAtLeast(0)

// The filter's fields as the sheet reads and writes them.
private fun DataFilter.getPaymentStatus() = paymentStatus
private fun DataFilter.getBookingStatus() = bookingStatus
private fun DataFilter.getBookingSource() = bookingSource
private fun DataFilter.getRedClubMembershipRevenueSource() = redClubMembershipRevenueSource
private fun DataFilter.getBookingId() = bookingId
private fun DataFilter.getCheckInFrom() = checkInFrom
private fun DataFilter.getCheckInTo() = checkInTo
/**
 * Apply passes the field text as it stands, so an empty field stores an empty string, not null.
 */
private fun DataFilter.setBookingId(value: String?) { bookingId = value }
private fun DataFilter.setPaymentStatus(value: Int) { paymentStatus = value }
private fun DataFilter.setBookingStatus(value: Int) { bookingStatus = value }
private fun DataFilter.setBookingSource(value: Int) { bookingSource = value }
private fun DataFilter.setRedClubMembershipRevenueSource(value: Int) { redClubMembershipRevenueSource = value }
