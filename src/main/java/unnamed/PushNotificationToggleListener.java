/*
 * Completion handler for a push-notification toggle. On failure it shows an error text through the
 * owner, picking the "on" or "off" message by whether notifications were being enabled. Success
 * does nothing.
 */
package unnamed;

import java.util.Objects;

import com.belmelio.grow.app.R;
import com.sendbird.uikit.interfaces.OnCompleteHandler;

public final class PushNotificationToggleListener implements OnCompleteHandler {
    public final NotificationSettings owner;
    public final boolean enabled;

    public PushNotificationToggleListener(NotificationSettings notificationSettings, boolean z) {
        this.owner = notificationSettings;
        this.enabled = z;
    }

    @Override
    public final void onComplete(ApiException apiException) {
        FlagSink flagSink = this.owner;
        boolean z = this.enabled;
        int i = NotificationSettings.DEFAULT_FLAGS;
        Objects.requireNonNull(flagSink);
        if (apiException != null) {
            flagSink.showText(z ? R.string.sb_text_error_push_notification_on : R.string.sb_text_error_push_notification_off);
        }
    }
}
