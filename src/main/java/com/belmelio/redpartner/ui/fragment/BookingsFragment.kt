package com.belmelio.redpartner.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmelio.redpartner.data.model.response.FilterItem
import com.belmelio.redpartner.data.view_model.BookingMenuViewModel
import kotlinx.coroutines.launch
import unnamed.BookingChatInitiator
import unnamed.BookingClickHandler
import unnamed.BookingListAdapter
import unnamed.BookingsEmptyStateHandler
import unnamed.BookingsLoadStateHandler
import unnamed.EmptyStateBinding
import unnamed.HiltBookingsFragment
import unnamed.setUpObserver

/**
 * One paged list of a partner's bookings (arriving, checked in, completed, ...), read from the
 * booking-menu view model of the host screen, so that its filter and search apply here.
 * Arguments: "booking_type" (the list, 0..3), "source" (the page, for analytics) and
 * "FILTER_ITEM_ARRAY_LIST" (booking sources).
 */
class BookingsFragment : HiltBookingsFragment() {

    val viewModel: BookingMenuViewModel by lazy { ViewModelProvider(requireActivity())[BookingMenuViewModel::class.java] }
    lateinit var binding: EmptyStateBinding
    lateinit var bookingsAdapter: BookingListAdapter
    var bookingState = ARRIVING
    var bookingSources: ArrayList<FilterItem>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = EmptyStateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            bookingState = it.getInt("booking_type", ARRIVING)
            source = it.getString("source") ?: ""
            bookingSources = it.getParcelableArrayList("FILTER_ITEM_ARRAY_LIST")
        }
        bookingsAdapter = BookingListAdapter(bookingState)
        val openDetails = BookingClickHandler(this)
        val openChat = BookingChatInitiator(this)
        val loadStates = BookingsLoadStateHandler(this)
        val emptyState = BookingsEmptyStateHandler(this)
        bookingsAdapter.onItemClick = { openDetails.invoke(it) }
        bookingsAdapter.onChatClick = { openChat.invoke(it) }
        bookingsAdapter.addLoadStateListener { loadStates.invoke(it) }
        bookingsAdapter.addLoadStateListener { emptyState.invoke(it) }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = bookingsAdapter
        binding.swipeRefresh.setOnRefreshListener { refreshBookings() }
        viewLifecycleOwner.lifecycleScope.launch { setUpObserver() }
    }

    /** The label of the empty list. */
    override fun getStringKeys(): Array<String> = arrayOf("no_data_available")

    /** Runs once the labels are loaded: the empty list's text. */
    override fun bindStrings() {
        val noData = strings["no_data_available"]
        if (noData != null && this::binding.isInitialized) binding.noDataTv.text = noData
    }

    /** Loads the list again from its first page (pull to refresh, the host's refresh). */
    fun refreshBookings() {
        if (this::bookingsAdapter.isInitialized) bookingsAdapter.refresh()
    }

    /** Reloads after the host changed the filter or the search query the pager reads. */
    fun reloadBookings() {
        refreshBookings()
    }

    companion object {
        const val ARRIVING = 0
        const val CHECKED_IN = 1
        const val COMPLETED = 2

        @JvmStatic
        fun newInstance(bookingType: Int, bookingSource: ArrayList<FilterItem>?, pageSource: String): BookingsFragment {
            val fragment = BookingsFragment()
            fragment.arguments = Bundle().apply {
                putInt("booking_type", bookingType)
                putParcelableArrayList("FILTER_ITEM_ARRAY_LIST", bookingSource)
                putString("source", pageSource)
            }
            return fragment
        }
    }
}
