/*
 * One-argument callback that takes a numeric rank. It rebuilds the red partner home screen's views
 * and reloads its data, then tracks a "Property changed" event with rank, stored default property
 * name and user properties. Finally it connects chat with the property code, preferring a
 * non-empty deep-link code over the stored one. Unlike the home redirect, it stays on the current
 * activity.
 */
package unnamed;

import com.belmelio.redpartner.ui.activity.RedPartnerHomeActivity;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RedPartnerHomeSetupAction extends Lambda implements Function1 {
    public final RedPartnerHomeActivity activity;

    public RedPartnerHomeSetupAction(RedPartnerHomeActivity redPartnerHomeActivity) {
        super(1);
        this.activity = redPartnerHomeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String string;
        // The argument must be a Number; anything else throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        int i = RedPartnerHomeActivity.REQUEST_CODE;
        RedPartnerHomeActivity redPartnerHomeActivity = this.activity;
        // Views are set up before data loads.
        redPartnerHomeActivity.setupViews();
        redPartnerHomeActivity.loadData();
        Integer valueOf = Integer.valueOf(intValue);
        HashMap hashMap = new HashMap();
        hashMap.put("rank", valueOf);
        // A missing name becomes the text "null".
        hashMap.put("name", String.valueOf(PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString()));
        // Added after rank and name, so user properties with those keys overwrite them.
        hashMap.putAll(redPartnerHomeActivity.getAnalyticsUtil().buildUserProperties());
        redPartnerHomeActivity.getAnalyticsUtil().trackEvent("Property changed", hashMap);
        // A property code from a deep link wins over the stored one unless it is missing or empty
        PreferencesStore.PrefKey deeplinkKey = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK;
        String deeplinkCode = deeplinkKey.getString();
        if (deeplinkCode == null || deeplinkCode.length() == 0) {
            string = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
        } else {
            string = deeplinkKey.getString();
        }
        // A null code is sent as an empty string; the listener is bound to this activity.
        SendbirdChat.connect(string == null ? "" : string, null, new CompletionListener(redPartnerHomeActivity, 0));
        return Unit.INSTANCE;
    }
}
