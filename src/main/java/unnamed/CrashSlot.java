package unnamed;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;


/**
 * Listens to the analytics events registered for crash reporting. An event whose origin is "clx"
 * (logged by crash reporting itself) goes to timer; any other event becomes a breadcrumb through
 * bridge. Events arriving before the receivers are set are dropped.
 */
public final class CrashSlot implements AnalyticsConnector.AnalyticsConnectorListener {
    public AnalyticsEventReceiver bridge;
    public AnalyticsEventReceiver timer;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        String name = extras.getString("name");
        String origin = params.getString("_o");
        AnalyticsEventReceiver receiver = "clx".equals(origin) ? timer : bridge;
        if (receiver != null && name != null) {
            receiver.onEvent(name, params);
        }
    }
}
