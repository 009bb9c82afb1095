/*
 * Android broadcast receiver that passes each received context and intent straight to the
 * IntentHandler given at construction, with no filtering of its own.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverDelegate extends BroadcastReceiver {

    public final IntentHandler delegate;

    public ReceiverDelegate(IntentHandler handler) {
        super();
        delegate = handler;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        delegate.handle(context, intent);
    }
}
