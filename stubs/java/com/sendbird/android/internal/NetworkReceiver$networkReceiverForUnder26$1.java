package com.sendbird.android.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.ConnectivityBroadcaster;

/**
 * Stand-in for the chat SDK's network receiver for Android versions below 8.0, which is not
 * served: on each connectivity change it asks the ConnectivityManager whether a network is
 * connected and has the broadcaster tell its listeners when that changed.
 */
public final class NetworkReceiver$networkReceiverForUnder26$1 extends BroadcastReceiver {
    private final ConnectivityBroadcaster broadcaster;

    public NetworkReceiver$networkReceiverForUnder26$1(ConnectivityBroadcaster broadcaster) {
        this.broadcaster = broadcaster;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = broadcaster.connectivityManager;
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (connected == broadcaster.connected) {
            return;
        }
        if (connected) {
            broadcaster.broadcastConnected();
        } else {
            broadcaster.broadcastDisconnected();
        }
    }
}
