package unnamed;

import android.view.View;

/**
 * Stand-in for a chat UI kit component (com.sendbird.uikit), which is not served: a view whose
 * click is forwarded to clickListener when one is set.
 */
public class ClickableHolder {
    public View.OnClickListener clickListener;
}
