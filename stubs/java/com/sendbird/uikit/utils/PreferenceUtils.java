/* Stand-in for the chat UI kit (com.sendbird.uikit), which is not served: only the members the project calls. */
package com.sendbird.uikit.utils;

import android.content.SharedPreferences;

/** The kit's own preferences (file com.sendbird.uikit.local_preference), set when the kit starts. */
public final class PreferenceUtils {
    public static SharedPreferences preferences;

    private PreferenceUtils() {}
}
