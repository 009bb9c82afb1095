/*
 * Gives Sendbird UIKit a user whose id is a property code held in preferences and whose nickname
 * and profile URL are empty.
 */
package unnamed;

import com.sendbird.uikit.interfaces.UserInfo;

public final class DeeplinkUserIdProvider implements UserInfo {
    @Override
    public String getUserId() {
        String string;
        String deeplinkCode = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString();
        // Prefer the property code from a deep link, fall back to the stored one.
        if (deeplinkCode == null || deeplinkCode.length() == 0) {
            string = PreferencesStore.PrefKey.PREF_PROPERTY_CODE.getString();
        } else {
            string = PreferencesStore.PrefKey.PREF_PROPERTY_CODE_FROM_DEEPLINK.getString();
        }
        // The id is never null: if the deep-link code is empty or missing and no stored code
        // exists either, the id is the empty string.
        return string == null ? "" : string;
    }

    @Override
    public String getNickname() {
        return "";
    }

    @Override
    public String getProfileUrl() {
        return "";
    }
}
