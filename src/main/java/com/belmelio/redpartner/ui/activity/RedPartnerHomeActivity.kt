package com.belmelio.redpartner.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.belmelio.grow.app.ui.dashboard.fragment.DashBoardViewModel
import com.belmelio.redpartner.data.model.response.FilterItem
import com.belmelio.redpartner.data.view_model.BookingChatViewModel
import com.belmelio.redpartner.data.view_model.BookingMenuViewModel
import com.belmelio.redpartner.ui.fragment.BookingsFragment
import unnamed.ActivityRedPartnerHomeBinding
import unnamed.BookingAction
import unnamed.ChangeDispatcher
import unnamed.ClickRouter
import unnamed.ClickRouter2
import unnamed.ContextualCallback
import unnamed.DispatchingClickListener
import unnamed.ObserverDispatcher
import unnamed.ObserverDispatcher2
import unnamed.PropertyAction
import unnamed.PreferencesStore
import unnamed.Resource
import unnamed.ServicesManager

/**
 * The partner (front desk) home: the property and its switch, total occupancy, the booking
 * sources, today's arriving bookings (a BookingsFragment of ARRIVING), the cards that open the
 * booking lists (RedPartnerScreens) and the guest chat list (GuestChatActivity), pull to refresh.
 * Started by the role routing; a chat push opens it with "channel_url" and "bookingID", and the
 * chat of that channel is then opened (ObserverDispatcher2 #15).
 */
class RedPartnerHomeActivity : Hilt_RedPartnerHomeActivity() {

    lateinit var binding: ActivityRedPartnerHomeBinding
    val viewModel: BookingMenuViewModel by viewModels()
    val chatViewModel: BookingChatViewModel by viewModels()
    /** The user's properties: more than one shows the switch (ChangeDispatcher #8). */
    val propertyViewModel: DashBoardViewModel by viewModels()
    lateinit var bookingsFragment: BookingsFragment
    var bookingSources = ArrayList<FilterItem>()
    private var restoredState = false

    /** The booking sources, handed to the chat list to filter by. */
    val filterItems: ArrayList<FilterItem>
        get() = bookingSources

    val analytics: ServicesManager
        get() = analyticsUtil

    override fun getLabelKeys(): Array<String> =
        arrayOf("today_arriving_soon", "total_occupancy", "lbl_bookings", "tab_checked_in", "see_all")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoredState = savedInstanceState != null
        binding = ActivityRedPartnerHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /** Runs once the screen's labels are loaded (BaseActivity). */
    override fun initUi() {
        setupViews()
        viewModel.bookingSources.observe(this, ObserverDispatcher(this, 13))
        viewModel.totalOccupancy.observe(this) {
            if (it is Resource.Success) {
                val occupancy = it.data.data
                binding.totalOccupancyTv.text =
                    "${occupancy?.occupiedRooms ?: 0}/${occupancy?.totalRooms ?: 0}"
            }
        }
        // A restored screen opened its push's chat before; only a result still pending is observed.
        if (!restoredState || chatViewModel.initiateChatState.value is Resource.Loading) {
            chatViewModel.initiateChatState.observe(this, ObserverDispatcher2(this, 15))
        }
        propertyViewModel.propertyListData.observe(this, ChangeDispatcher(this, 8))
        propertyViewModel.setStateEvent(PropertyAction.FetchPropertyList)
        loadData()
        val channelUrl = getChannelUrl()
        if (channelUrl.isNotEmpty() && !restoredState) {
            chatViewModel.setStateEvent(BookingAction.OpenChat(intent.getStringExtra("bookingID") ?: "", channelUrl))
        }
    }

    /** Labels, the property name and the click targets of the screen. */
    fun setupViews() {
        binding.propertyNameTv.text = PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.string
        binding.totalOccupancyLabelTv.text = stringCache["total_occupancy"]
        binding.arrivingTitleTv.text = stringCache["today_arriving_soon"]
        binding.bookingsCard.text = stringCache["lbl_bookings"]
        binding.secondCard.text = stringCache["tab_checked_in"]
        binding.seeAllTv.text = stringCache["see_all"]
        binding.chatIcon.setOnClickListener(DispatchingClickListener(24, this))
        binding.seeAllTv.setOnClickListener(ClickRouter(this, 3))
        binding.bookingsCard.setOnClickListener(ClickRouter(this, 3))
        binding.secondCard.setOnClickListener(ClickRouter2(this, 29))
        binding.swipeRefresh.setOnRefreshListener(ContextualCallback(this, 20))
    }

    /**
     * Total occupancy, then the booking sources, whose arrival embeds today's arrivals; the
     * arrivals list (its pages are kept in the view model) loads again from its first page.
     */
    fun loadData() {
        viewModel.setStateEvent(BookingAction.Idle.INSTANCE)
        viewModel.setStateEvent(BookingAction.Loading.INSTANCE)
        if (this::bookingsFragment.isInitialized) bookingsFragment.refreshBookings()
    }

    fun refreshHome() {
        loadData()
    }

    /** The channel of a chat push that opened the app, "" when there is none. */
    fun getChannelUrl(): String = intent.getStringExtra("channel_url") ?: ""

    fun showLoadingCompat() {
        showLoading()
    }

    companion object {
        const val REQUEST_CODE = 1
        const val CLASS_INIT = 0
    }
}
