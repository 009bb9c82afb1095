package com.belmelio.redpartner.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.belmelio.grow.app.R
import com.belmelio.redpartner.data.model.response.FilterItem
import com.sendbird.uikit.fragments.ChannelListFragment
import com.sendbird.uikit.interfaces.OnItemClickListener
import unnamed.ChangeDispatcher
import unnamed.ClickRouter
import unnamed.ClickRouter2
import unnamed.GroupChannel
import unnamed.RefreshHandler

/**
 * The guest chat list: the property's group channels (the kit's channel list). A channel opens
 * through selectBooking (RefreshHandler #16, source "chat_homepage"); the new-chat button opens
 * SelectGuestActivity with the booking sources under "FILTER_ITEM_ARRAY_LIST".
 */
class GuestChatActivity : Hilt_GuestChatActivity() {

    @JvmField var filterItems: ArrayList<FilterItem>? = null

    override fun getLabelKeys(): Array<String> = arrayOf("chat", "new_chat")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_guest_chat)
        filterItems = intent.extras?.getParcelableArrayList("FILTER_ITEM_ARRAY_LIST")
        findViewById<View>(R.id.backButton).setOnClickListener(ClickRouter2(this, 28))
        findViewById<View>(R.id.newChatButton).setOnClickListener(ClickRouter(this, 2))
        if (savedInstanceState == null) {
            val channelList = ChannelListFragment.Builder()
                .setUseHeader(false)
                // RefreshHandler implements the listener raw (it serves many lists), hence the cast.
                .setOnItemClickListener(RefreshHandler(this, 16) as OnItemClickListener<GroupChannel>)
                .build()
            supportFragmentManager.beginTransaction()
                .replace(R.id.channelListContainer, channelList)
                .commit()
        }
    }

    /** Runs once the screen's labels are loaded (BaseActivity): puts them in stringCache and shows them. */
    override fun initUi() {
        labelUtils.getLabels(this, *getLabelKeys()).observe(this) { labels ->
            getLabelKeys().forEachIndexed { i, key -> labels.getOrNull(i)?.let { stringCache[key] = it } }
            findViewById<AppCompatTextView>(R.id.titleTv).text = stringCache["chat"]
            findViewById<AppCompatButton>(R.id.newChatButton).text = stringCache["new_chat"]
        }
        viewModelLazy.value.initiateChatState.observe(this, ChangeDispatcher(this, 7))
    }
}
