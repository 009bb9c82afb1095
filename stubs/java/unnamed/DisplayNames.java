package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * Stand-in for the chat UI kit's UserUtils.getDisplayName (com.sendbird.uikit, not served): the
 * name a member is shown under: the nickname, or "(No name)" when it has none.
 */
public final class DisplayNames {
    private DisplayNames() {
    }

    public static String getDisplayName(Context context, User2 user) {
        if (user == null || TextUtils.isEmpty(user.getNickname())) {
            return "(No name)";
        }
        return user.getNickname();
    }
}
