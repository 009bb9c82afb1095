/*
 * Relays Sendbird push payloads to the rest of the app. A token from onNewToken goes into a
 * companion AtomicReference shared by every instance. onMessageReceived parses the "sendbird" data
 * field and sends its channel URL as a local broadcast through a LocalBroadcastManager built from
 * the constructor context.
 */
package com.belmelio.redpartner

import android.content.Context
import android.content.Intent
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.RemoteMessage
import unnamed.SendbirdPushHandler

class RPMessagingService(val context: Context) : SendbirdPushHandler() {

    companion object {
        private val pushToken  = AtomicReference<String>()
    }

    private var broadcaster: LocalBroadcastManager =  LocalBroadcastManager.getInstance(context)


    //keeps the most recently issued push token
    override fun onNewToken(token: String?) {
      pushToken.set(token)
    }


    //when a new message from sendBird is received, its channel URL is broadcast under sendBirdBroadcast


    override fun onMessageReceived( context: Context,  remoteMessage: RemoteMessage) {

        try {

            // messages without a "sendbird" key are ignored.
            if (remoteMessage.getData().containsKey("sendbird")) {



                val json = remoteMessage.getData().get("sendbird")
                val  sendbird = json?.let { JSONObject(it) }
                // for example, a payload of {"channel":{"channel_url":"abc"}} gives channel_url
                // "abc".
                val res = sendbird?.get("channel") as JSONObject
                val channel_url = res.get("channel_url") as String

                val intent = Intent("sendBirdBroadcast")
                intent.putExtra("channel_url", channel_url)
                // receivers read the same channel URL under both extra keys.
                intent.putExtra("bookingID", channel_url)
                broadcaster.sendBroadcast(intent)


            }
        } catch (e: JSONException) {
            // a malformed payload is logged and no broadcast is sent.
            e.printStackTrace()
        }
    }

    override fun alwaysReceiveMessage(): Boolean {
        return true
    }

    override fun isUniquePushToken(): Boolean {
        return false
    }

}
