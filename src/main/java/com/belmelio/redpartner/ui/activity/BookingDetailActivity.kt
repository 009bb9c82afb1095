/*
 * Shows one booking's details in two steps. onCreate reads the booking keys and chat extras from
 * the intent and sets the chat button's visibility. initUi then runs after the labels arrive: it
 * fills the labels and sets up the two horizontal lists and click targets. Next it subscribes to
 * the booking details and to the chat-start state of the inherited chat view model. Last it fires
 * the fetch, so the details never load before the labels exist.
 */
package com.belmelio.redpartner.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmelio.grow.app.databinding.ActivityBookingDetailBinding
import com.belmelio.redpartner.data.view_model.BookingDetailsViewModel
import unnamed.BookingDetailsAction
import unnamed.ChangeDispatcher
import unnamed.ClickRouter
import unnamed.DispatchingClickListener
import unnamed.GuestDetailAdapter
import unnamed.ObserverDispatcher2

/**
 * A booking's details: guest, booking, rooms, payment breakdown, deposit and notes, and the jump
 * to the guest chat. Opened with the booking's "ID", "BOOKING_ID", "channel_url", "CHAT_ENABLED"
 * and, from the chat screen, "source" = INITIATE_CHAT_ACTIVITY.
 */
class BookingDetailActivity : Hilt_BookingDetailActivity() {

    lateinit var binding: ActivityBookingDetailBinding
    private val detailsViewModel: BookingDetailsViewModel by viewModels()

    val guestDetailItemAdapter = GuestDetailAdapter()
    val roomDetailItemAdapter = GuestDetailAdapter()
    /**
     * Copied from stringCache in initUi; null until then.
     */
    var nightsLabel: String? = null
    var roomCountUnit: String? = null
    var id: String? = null
    var bookingId: String? = null
    var guestName: String? = null
    var channelUrl: String? = null

    override fun getLabelKeys(): Array<String> =
        arrayOf("booking_details", "lbl_nights", "lbl_rooms", "chat_with_guest")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBookingDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        id = intent.getStringExtra("ID")
        bookingId = intent.getStringExtra("BOOKING_ID")
        channelUrl = intent.getStringExtra("channel_url")
        // source is inherited state, and a missing extra becomes "" rather than null.
        source = intent.getStringExtra("source") ?: ""
        // The chat entry is hidden unless the caller passes CHAT_ENABLED as true; a missing extra
        // counts as false.
        binding.chatButton.visibility =
            if (intent.getBooleanExtra("CHAT_ENABLED", false)) View.VISIBLE else View.GONE
    }

    /** Runs once the screen's labels are loaded (BaseActivity). */
    override fun initUi() {
        // Without a loaded label, the booking number from the intent serves as the title.
        binding.titleTv.text = stringCache["booking_details"] ?: bookingId
        nightsLabel = stringCache["lbl_nights"]
        roomCountUnit = stringCache["lbl_rooms"]
        binding.chatButton.text = stringCache["chat_with_guest"]
        // Each list gets its own GuestDetailAdapter instance and horizontal layout, so guests and
        // rooms are filled independently.
        binding.guestDetailsRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.guestDetailsRv.adapter = guestDetailItemAdapter
        binding.roomNumbersRv.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.roomNumbersRv.adapter = roomDetailItemAdapter
        binding.backButton.setOnClickListener(ClickRouter(this, 1))
        binding.chatButton.setOnClickListener(DispatchingClickListener(23, this))

        detailsViewModel.bookingDetails.observe(this, ObserverDispatcher2(this, 14))
        viewModelLazy.value.initiateChatState.observe(this, ChangeDispatcher(this, 7))
        // The fetch key is id if present, else bookingId, else "". For example, with no "ID" extra
        // and "BOOKING_ID" = "B7", it fetches "B7". With neither extra, the repository receives an
        // empty string.
        detailsViewModel.setStateEvent(BookingDetailsAction.FetchBookingDetails(id ?: bookingId ?: ""))
    }
}
