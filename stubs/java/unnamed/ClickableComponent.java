package unnamed;

import android.view.View;

/**
 * Stand-in for a chat UI kit component (com.sendbird.uikit), which is not served: a component that
 * forwards a click to the listener set on it.
 */
public class ClickableComponent {
    public View.OnClickListener clickListener;

    public void setOnClickListener(View.OnClickListener listener) {
        this.clickListener = listener;
    }
}
