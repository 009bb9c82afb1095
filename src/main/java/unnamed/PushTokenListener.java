package unnamed;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Hands the device's push token to CleverTap, so that its campaigns reach this device.
 */
public final class PushTokenListener implements OnSuccessListener<String> {
    public final CleverTapAPI cleverTap;

    public PushTokenListener(CleverTapAPI cleverTap) {
        this.cleverTap = cleverTap;
    }

    @Override
    public void onSuccess(String token) {
        if (cleverTap != null && token != null) {
            cleverTap.pushFcmRegistrationId(token, true);
        }
    }
}
