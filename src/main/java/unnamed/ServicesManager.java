/*
 * On construction, sets up CleverTap logging, network reporting and a notification channel, and
 * requests the Firebase push token. Its methods then read PreferencesStore: one builds CleverTap
 * user properties, one initializes Zendesk Support with a JWT identity, and one tags events with a
 * role category before pushing them to CleverTap. Instances come from the static HOLDER, a
 * ViewModelFactory2 built with ServicesManagerCreator.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.GsonBuilder;
import com.belmelio.grow.app.data.model.UserModel;

import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

import zendesk.core.JwtIdentity;
import zendesk.core.Zendesk;
import zendesk.support.Support;

public final class ServicesManager
{
    /**
     * Static factory built from ServicesManagerCreator; its DefaultConstructorMarker argument is
     * unused.
     */
    public static final InstanceHolder HOLDER = new InstanceHolder(null);
    public final Context appContext;
    /**
     * May be null if CleverTap has no default instance, which is why trackEvent checks it before
     * pushing.
     */
    public CleverTapAPI cleverTap;

    public ServicesManager(final Context context, final DefaultConstructorMarker marker) {
        this.appContext = context;
        this.cleverTap = CleverTapAPI.getDefaultInstance(context);
        CleverTapAPI.setDebugLevel(CleverTapAPI.LogLevel.DEBUG);
        // A second default-instance lookup feeds network reporting and the push-token listener,
        // and is null-checked on its own.
        final CleverTapAPI defaultInstance = CleverTapAPI.getDefaultInstance(context);
        if (defaultInstance != null) {
            defaultInstance.enableDeviceNetworkInfoReporting(true);
        }
        // Importance 5 on API 24 and above, 3 below
        if (Build.VERSION.SDK_INT >= 24) {
            CleverTapAPI.createNotificationChannel(context, "default_channel_id", "default_channel",
                    "single channel for all notifications", 5, true);
        }
        else {
            CleverTapAPI.createNotificationChannel(context, "default_channel_id", "default_channel",
                    "single channel for all notifications", 3, true);
        }
        // A synchronous failure while requesting the token is only logged, so construction still
        // finishes; the listener receives the token only on success.
        try {
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(new PushTokenListener(defaultInstance));
        }
        catch (final Exception e) {
            final String message = "Error :  " + e;
            Log.e("ServicesManager", message);
        }
    }

    public final HashMap<String, Object> buildUserProperties() {
        final HashMap<String, Object> hashMap = new HashMap<String, Object>();
        final PreferencesStore.PrefKey deeplinkKey = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK;
        final String deeplinkCode = deeplinkKey.getString();
        String propertyCode;
        // A non-empty deep-link property code wins; a null or zero-length one falls back to the
        // regular stored property code.
        if (deeplinkCode == null || deeplinkCode.length() == 0) {
            propertyCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
        }
        else {
            propertyCode = deeplinkKey.getString();
        }
        // String.valueOf turns a missing code into the text "null" instead of omitting the key.
        hashMap.put("property_id", String.valueOf(propertyCode));
        UserModel userModel;
        // User details are stored as JSON and parsed with Gson into UserModel; without stored
        // details the model stays null.
        if (PreferencesStore.prefs.contains("PREF_USER_DETAILS")) {
            final SharedPreferences prefs = PreferencesStore.prefs;
            final String userJson = prefs != null ? prefs.getString("PREF_USER_DETAILS", null) : null;
            userModel = new GsonBuilder().create().fromJson(userJson, UserModel.class);
        }
        else {
            userModel = null;
        }
        // As with property_id, a missing user yields the text "null" for user_id.
        hashMap.put("user_id", String.valueOf(userModel != null ? userModel.getUserId() : null));
        hashMap.put("app_type", "Android");
        return hashMap;
    }

    public final void initZendesk() {
        // A missing Zendesk URL, app id or client id is replaced by an empty string, so init
        // always receives non-null arguments.
        try {
            final Zendesk instance = Zendesk.INSTANCE;
            final Context appContext = this.appContext;
            final String storedUrl = PreferencesStore.PrefKey.PREF_ZENURL.getString();
            String zendeskUrl;
            if (storedUrl != null) {
                zendeskUrl = storedUrl;
            }
            else {
                zendeskUrl = "";
            }
            final String storedAppId = PreferencesStore.PrefKey.PREF_APP_ID.getString();
            String appId;
            if (storedAppId != null) {
                appId = storedAppId;
            }
            else {
                appId = "";
            }
            final String storedClientId = PreferencesStore.PrefKey.PREF_ZEN_C_ID.getString();
            String clientId;
            if (storedClientId != null) {
                clientId = storedClientId;
            }
            else {
                clientId = "";
            }
            instance.init(appContext, zendeskUrl, appId, clientId);
            // Support is initialized with the Zendesk instance set up on the previous line.
            Support.INSTANCE.init(instance);
            final String token = PreferencesStore.PrefKey.TOKEN.getString();
            // The stored token passes through AppUtils.encrypt before it becomes the JWT identity;
            // with no token, the identity gets null.
            final JwtIdentity jwtIdentity = new JwtIdentity((token != null) ? AppUtils.encrypt(token) : null);
            instance.setIdentity(jwtIdentity);
        }
        catch (final Throwable throwable) {
            // Any failure, checked or not, reaches the caller unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    public final void trackEvent(final String evenName, final HashMap<String, Object> map) {
        // A USER_ROLE of 1 forces the redpartner category. Otherwise a ROLE of 0 gives grow, any
        // other ROLE gives redpartner, and a missing ROLE adds no category. For example, USER_ROLE
        // null with ROLE 2 gives redpartner.
        final Integer userRole = PreferencesStore.PrefKey.USER_ROLE.getInt();
        if (userRole == null || userRole != 1) {
            final Integer role = PreferencesStore.PrefKey.ROLE.getInt();
            if (role != null) {
                map.put("category", role == 0 ? "grow" : "redpartner");
            }
        }
        else {
            map.put("category", "redpartner");
        }
        // The caller's map is changed in place before the push, and the event is dropped when
        // there is no CleverTap instance.
        final CleverTapAPI cleverTap = this.cleverTap;
        if (cleverTap != null) {
            cleverTap.pushEvent(evenName, map);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape without a throws clause, so the
        // declared RuntimeException is never actually returned.
        throw (T) thrown;
    }

    public static final class InstanceHolder extends ViewModelFactory2<ServicesManager, Context>
    {
        /**
         * The marker is ignored; the factory is built only from ServicesManagerCreator.
         */
        public InstanceHolder(final DefaultConstructorMarker marker) {
            super(ServicesManagerCreator.INSTANCE);
        }
    }
}
