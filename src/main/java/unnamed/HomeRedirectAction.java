/*
 * One-argument callback that takes a numeric rank. It shows the stored default property name in
 * the dashboard's second stat title and tracks a "Property changed" event with rank, name and user
 * properties. It then connects chat using the chosen property code, and relaunches HomeActivity by
 * starting a new one and finishing the current one. If binding was never assigned, it throws.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;

import com.belmelio.grow.app.ui.home.HomeActivity;

import java.util.HashMap;

public final class HomeRedirectAction extends Lambda implements Function1 {
    public final HomeActivity activity;

    public HomeRedirectAction(HomeActivity homeActivity) {
        super(1);
        this.activity = homeActivity;
    }

    @Override
    public Object invoke(Object obj) {
        String string;
        // The argument must be a Number; anything else throws ClassCastException.
        int intValue = ((Number) obj).intValue();
        DashboardBinding dashboardBinding = this.activity.binding;
        if (dashboardBinding != null) {
            dashboardBinding.secondStatItem.titleText.setText(PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString());
            HomeActivity homeActivity = this.activity;
            Integer valueOf = Integer.valueOf(intValue);
            HashMap hashMap = new HashMap();
            hashMap.put("rank", valueOf);
            // String.valueOf turns a missing name into the text "null", so the event always has a
            // name entry.
            hashMap.put("name", String.valueOf(PreferencesStore.PrefKey.PREF_DEFAULT_PROPERTY_NAME.getString()));
            // User properties are added last, so any with the keys "rank" or "name" overwrite the
            // values above.
            hashMap.putAll(homeActivity.getAnalyticsUtil().buildUserProperties());
            homeActivity.getAnalyticsUtil().trackEvent("Property changed", hashMap);
            // A property code from a deep link wins over the stored one unless it is missing or empty
            PreferencesStore.PrefKey deeplinkKey = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK;
            String deeplinkCode = deeplinkKey.getString();
            if (deeplinkCode == null || deeplinkCode.length() == 0) {
                string = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
            } else {
                string = deeplinkKey.getString();
            }
            // A missing code is sent as an empty string.
            SendbirdChat.connect(string == null ? "" : string, null, new CompletionListener(this.activity, 0));
            this.activity.startActivity(new Intent(this.activity, HomeActivity.class));
            this.activity.finish();
            return Unit.INSTANCE;
        }
        // Reached only when binding is null; this raises an uninitialized-property error naming
        // "binding".
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
