/*
 * Drives the first-message screen of a guest chat. onCreate unpacks the initiate-chat data, fills
 * the guest name and earlier messages, and wires the buttons. initUi adds the labels and routes
 * every state of the inherited chat view model to onSendResult. sendMessage turns the typed text
 * into a SendMessage action. onSendResult then shows progress, refreshes the messages, or hands
 * over to the channel screen.
 */
package com.belmelio.redpartner.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belmelio.grow.app.R
import com.belmelio.redpartner.data.model.response.InitiateChatData
import com.sendbird.uikit.activities.ChannelActivity
import unnamed.BookingAction
import unnamed.MessageAdapter
import unnamed.Resource
import unnamed.ViewClickHandler

/**
 * The first message of a guest chat: the booking (header, which opens its details through
 * ViewClickHandler #23), the messages already sent and the input. Opened with the initiate-chat
 * result under "initiateChatResponse"; a sent message that comes back with its channel opens that
 * channel (CustomChannelActivity). A blank message is not sent.
 */
class InitiateChatActivity : Hilt_InitiateChatActivity() {

    lateinit var initiateChatResponse: InitiateChatData
    val messageAdapter = MessageAdapter()

    override fun getLabelKeys(): Array<String> = arrayOf("type_message", "send", "booking_id")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_initiate_chat)
        // A missing extra gives an empty InitiateChatData, so the lateinit is always set. Its null
        // fields are absorbed by the ?: fallbacks further down.
        initiateChatResponse = intent.getParcelableExtra("initiateChatResponse") ?: InitiateChatData()
        // Fixed here after super.onCreate rather than taken from the intent, so any earlier value
        // is replaced.
        source = "INITIATE_CHAT_ACTIVITY"
        findViewById<View>(R.id.backButton).setOnClickListener { finish() }
        findViewById<View>(R.id.bookingHeader).setOnClickListener(ViewClickHandler(this, 23))
        findViewById<AppCompatTextView>(R.id.guestNameTV).text =
            initiateChatResponse.channelName ?: ""
        val list = findViewById<RecyclerView>(R.id.messagesRv)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = messageAdapter
        // Messages are added right after the adapter is attached, before the first layout, so no
        // notify call is made. A null list leaves the screen empty.
        initiateChatResponse.messages?.let { messageAdapter.messages.addAll(it) }
        findViewById<View>(R.id.sendButton).setOnClickListener { sendMessage() }
    }

    /** Runs once the screen's labels are loaded (BaseActivity). */
    override fun initUi() {
        findViewById<AppCompatTextView>(R.id.bookingNumberTV).text =
            "${stringCache["booking_id"] ?: ""} ${initiateChatResponse.bookingId ?: ""}"
        findViewById<AppCompatEditText>(R.id.messageInput).hint = stringCache["type_message"]
        findViewById<AppCompatButton>(R.id.sendButton).text = stringCache["send"]
        // viewModelLazy is the base class's chat view model; this screen has no view model of its
        // own.
        viewModelLazy.value.chatState.observe(this) { onSendResult(it) }
    }

    fun sendMessage() {
        val input = findViewById<AppCompatEditText>(R.id.messageInput)
        // Trimming makes whitespace-only input count as empty, and null text becomes "". Either
        // way, nothing is sent.
        val text = input.text?.toString()?.trim() ?: ""
        if (text.isEmpty()) return
        // A missing booking id or channel URL is sent as "" rather than blocking the send.
        viewModelLazy.value.setStateEvent(
            BookingAction.SendMessage(initiateChatResponse.bookingId ?: "", initiateChatResponse.channelUrl ?: "", text)
        )
    }

    private fun onSendResult(result: Resource<InitiateChatData>) {
        when (result) {
            is Resource.Loading -> showLoading()
            is Resource.Success -> {
                dismissProgressDialog()
                // The input is cleared only on success; any other result keeps the text so it can
                // be sent again.
                findViewById<AppCompatEditText>(R.id.messageInput).setText("")
                // The server's list replaces the shown one entirely. If the response has no
                // messages, the current list stays as it is.
                result.data.messages?.let {
                    messageAdapter.messages.clear()
                    messageAdapter.messages.addAll(it)
                    messageAdapter.notifyDataSetChanged()
                }
                // The response's channel wins and the launch data's channel is the fallback. For
                // example, response null and launch "c1" opens "c1". If both are null or empty,
                // the screen stays open.
                val channelUrl = result.data.channelUrl ?: initiateChatResponse.channelUrl
                if (!channelUrl.isNullOrEmpty()) {
                    // The URL is also put under "channel_url", which
                    // CustomChannelActivity.getChannelUrl reads before the kit's own value.
                    val intent = ChannelActivity.newIntent(this, CustomChannelActivity::class.java, channelUrl)
                    intent.putExtra("channel_url", channelUrl)
                    startActivity(intent)
                    // Finishing removes this screen, so going back from the chat skips the
                    // first-message step.
                    finish()
                }
            }
            else -> dismissProgressDialog()
        }
    }
}
