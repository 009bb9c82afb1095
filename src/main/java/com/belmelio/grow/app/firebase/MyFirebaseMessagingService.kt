/*
 * Handles incoming FCM messages and token refreshes. Each non-empty data payload is copied into a
 * Bundle. If CleverTap claims the push, CleverTap renders it and records a viewed event. Otherwise
 * the push is parsed as a Sendbird chat message, but only for a logged-in user. The chat message
 * is shown through showChatNotification and announced in-process with a "sendBirdBroadcast" local
 * broadcast. A new token is stored, registered with Sendbird when logged in, and always handed to
 * CleverTap.
 */
package com.belmelio.grow.app.firebase

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.clevertap.android.sdk.CleverTapAPI
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.belmelio.grow.app.R
import com.belmelio.grow.app.ui.onboarding.OnBoardingActivity
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONObject
import unnamed.ErrorLogger
import unnamed.NotificationBuilder
import unnamed.PreferencesStore
import unnamed.PushTokenCallback
import unnamed.SendbirdChat

/**
 * Implementation of FirebaseMessagingService to receive push notifications via Firebase Cloud Messaging
 */
class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Set in onCreate; because it is nullable and used with a safe call, no broadcast goes out if
     * it was never set.
     */
    private var localBroadcastManager: LocalBroadcastManager? = null

    override fun onCreate() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
    }

    @SuppressLint("UnspecifiedImmutableFlag", "CommitPrefEdits")
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        try {
            // Only data payloads are handled; a message with an empty data map does nothing here.
            if (remoteMessage.data.isNotEmpty()) {
                val extras = Bundle()
                for ((key, value) in remoteMessage.data) {
                    extras.putString(key, value)
                }
                // CleverTap reads the Bundle to decide whether the push came from its own
                // campaigns, which picks one of the two branches.
                val info = CleverTapAPI.getNotificationInfo(extras)
                if (info.fromCleverTap) {
                    CleverTapAPI.createNotification(applicationContext, extras)
                    if (CleverTapAPI.getDefaultInstance(applicationContext) != null) {
                        CleverTapAPI.getDefaultInstance(applicationContext)?.pushNotificationViewedEvent(extras)
                    }
                } else {
                    // Chat pushes are dropped silently when the logged-in flag is false, before
                    // any parsing or logging.
                    val isUserLoggedIn = PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.getBoolean()
                    if (!isUserLoggedIn) {
                        return
                    }
                    ErrorLogger.withTag("MyFirebaseMsgService").d(remoteMessage.data.toString())
                    val sendbird = remoteMessage.data["sendbird"]
                    // A missing "sendbird" key, or "channel"/"sender"/"channel_url" of another
                    // type, throws here or below; the outer catch logs it and no notification
                    // appears.
                    val json = JSONObject(sendbird!!)
                    val sbChannel = json["channel"] as JSONObject
                    val sender = json["sender"] as JSONObject
                    val channelUrl = sbChannel["channel_url"] as String
                    SendbirdChat.markAsDelivered(remoteMessage.data)
                    var chatBroadCastTitle = ""
                    // The title prefers the top-level "name" over the channel's "name"; for
                    // example, a name of "A12" gives the title "Booking Id : A12" while bookingId
                    // stays "A12".
                    if (json.has("name")) {
                        chatBroadCastTitle = json.optString("name")
                    } else if (sbChannel.has("name")) {
                        chatBroadCastTitle = sbChannel.optString("name")
                    }
                    // Taken before the prefix is added, so the notification intent receives the
                    // bare name.
                    val bookingId = chatBroadCastTitle
                    if (!TextUtils.isEmpty(chatBroadCastTitle)) {
                        chatBroadCastTitle = "Booking Id : $chatBroadCastTitle"
                    }
                    var chatBroadCastContent = ""
                    if (json.has("message")) {
                        chatBroadCastContent = json.optString("message")
                    } else if (sbChannel.has("message")) {
                        chatBroadCastContent = sbChannel.optString("message")
                    }
                    // Defaults to 0 and becomes the notification ID, so a newer push from the same
                    // sender replaces the older notification, and pushes without a sender id all
                    // share ID 0.
                    var user_id = 0
                    if (sender.has("id")) {
                        user_id = sender.optInt("id")
                    }
                    // With empty content, neither a notification nor a broadcast is produced.
                    if (!TextUtils.isEmpty(chatBroadCastContent)) {
                        showChatNotification(
                            this,
                            chatBroadCastTitle,
                            chatBroadCastContent,
                            channelUrl,
                            user_id,
                            bookingId
                        )
                        val resultIntent = Intent("sendBirdBroadcast")
                        resultIntent.putExtra("channel_url", channelUrl)
                        resultIntent.putExtra("bookingID", channelUrl)
                        localBroadcastManager?.sendBroadcast(resultIntent)
                    }
                }
            }
        } catch (t: Throwable) {
            // Catches Throwable, so parsing errors and runtime failures are logged rather than
            // crashing the service.
            ErrorLogger.e(t)
        }
    }

    /**
     * Stores the new token and registers it for chat and CleverTap pushes.
     */
    override fun onNewToken(token: String) {
        // Stored before the login check, so the token is kept even when no user is logged in.
        PreferencesStore.PrefKey.FCM_TOKEN.setString(token)

        val isUserLoggedIn = PreferencesStore.PrefKey.PREF_IS_USER_LOGGED_IN.getBoolean()
        if (isUserLoggedIn) {
            SendbirdChat.registerPushToken(token, PushTokenCallback(null, token))
        }
        val defaultInstance = CleverTapAPI.getDefaultInstance(this)
        // The true argument registers the token with CleverTap; a null default instance skips
        // this.
        defaultInstance?.pushFcmRegistrationId(token, true)
    }

    companion object {
        /**
         * Exposed to Java as a static field; AtomicReference lets threads read and write it
         * without locking.
         */
        @JvmField
        val activeChannelUrl = AtomicReference<String>()

        /**
         * Posts a high-priority chat notification whose tap opens OnBoardingActivity with the
         * channel URL and booking ID as extras. The notification ID is user_id.
         */
        @JvmStatic
        fun showChatNotification(
            context: Context,
            chatTitle: String?,
            message: String,
            channelurl: String?,
            user_id: Int,
            bookingId: String?
        ) {
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Notification channels exist only on Android O and later; creating "CHANNEL_ID" on
            // every call leaves an existing channel's importance as the user set it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val importance: Int
                importance = NotificationManager.IMPORTANCE_HIGH
                val notificationChannel = NotificationChannel(
                    "CHANNEL_ID",
                    "Guest Chats", importance
                )
                mNotificationManager.createNotificationChannel(notificationChannel)
            }
            val intent = Intent(context, OnBoardingActivity::class.java)
            intent.putExtra("channel_url", channelurl)
            intent.putExtra("bookingID", bookingId)
            // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK
            // drops the existing back stack so the activity starts fresh.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // FLAG_IMMUTABLE dates from API 23, hence the check. With request code 0 and
            // FLAG_UPDATE_CURRENT, every chat notification shares one PendingIntent, so tapping
            // any of them delivers the newest extras.
            val pendingIntentChat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

            var defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mBuilder = NotificationBuilder(context, "CHANNEL_ID")
            mBuilder.notification.icon = R.drawable.ic_grow_logo
            mBuilder.color = Color.parseColor("#FFFFFF")
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.ic_notification_round1))
            mBuilder.setContentTitle(chatTitle)
            mBuilder.setAutoCancel(true)
            mBuilder.setSound(defaultSoundUri)
            // Priority and defaults govern alerting only before Android O; from O on, the
            // channel's importance decides.
            mBuilder.priority = Notification.PRIORITY_MAX
            mBuilder.notification.defaults = Notification.DEFAULT_ALL
            mBuilder.notification.flags = Notification.FLAG_SHOW_LIGHTS or mBuilder.notification.flags
            mBuilder.setContentText(message)
            mBuilder.contentIntent = pendingIntentChat
            // Reusing user_id as the ID makes a new notification replace the one already shown
            // under that ID.
            mNotificationManager.notify(user_id, mBuilder.build2())
        }
    }
}
