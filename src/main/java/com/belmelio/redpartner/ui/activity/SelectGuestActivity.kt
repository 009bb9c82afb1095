package com.belmelio.redpartner.ui.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R
import com.belmelio.grow.app.data.model.response.BookingListItem
import com.belmelio.redpartner.data.model.response.FilterItem
import com.belmelio.redpartner.data.view_model.BookingMenuViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.BookingListAdapter
import unnamed.ChangeDispatcher
import unnamed.ClickListener

/**
 * Picking the booking a guest chat starts for: the bookings (select_guest_item rows, list type 3)
 * from the booking-menu pager; a pick asks for the chat (selectBooking), whose result
 * (ChangeDispatcher #7) opens InitiateChatActivity.
 */
class SelectGuestActivity : Hilt_SelectGuestActivity() {

    val viewModel: BookingMenuViewModel by viewModels()
    val bookingsAdapter = BookingListAdapter(3)
    var filterItems: ArrayList<FilterItem>? = null

    override fun getLabelKeys(): Array<String> =
        arrayOf("select_guest", "status_pending", "status_confirmed", "status_cancelled")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_guest)
        filterItems = intent.extras?.getParcelableArrayList("FILTER_ITEM_ARRAY_LIST")
        filterItems?.let { viewModel.filter.allBookingSourceList = it }
        findViewById<View>(R.id.backButton).setOnClickListener(ClickListener(this, 26))
        val list = findViewById<RecyclerView>(R.id.guestListRv)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = bookingsAdapter
        bookingsAdapter.onItemClick = { item: BookingListItem ->
            selectBooking(item.copy(source = "select_guest"))
        }
        lifecycleScope.launch {
            viewModel.pendingBookings.collectLatest { bookingsAdapter.submitData(it) }
        }
    }

    /** Runs once the screen's labels are loaded (BaseActivity): puts them in stringCache and shows them. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).observe(this) { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
            findViewById<AppCompatTextView>(R.id.titleTv).text = stringCache["select_guest"]
            bookingsAdapter.pendingText = stringCache["status_pending"] ?: ""
            bookingsAdapter.confirmedText = stringCache["status_confirmed"] ?: ""
            bookingsAdapter.cancelledText = stringCache["status_cancelled"] ?: ""
            bookingsAdapter.notifyDataSetChanged()
        }
        // The chat view model of BaseChatActivity; this class's own `viewModel` is BookingMenuViewModel.
        viewModelLazy.value.initiateChatState.observe(this, ChangeDispatcher(this, 7))
    }
}
