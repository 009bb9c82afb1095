package unnamed;

import android.view.View;

/**
 * Stand-in for a chat UI kit list item (com.sendbird.uikit), which is not served: an item that
 * forwards a click to the listener set on it.
 */
public class ClickableItem {
    public View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
