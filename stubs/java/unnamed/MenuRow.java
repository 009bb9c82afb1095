package unnamed;

import android.view.View;

/**
 * Stand-in for a chat UI kit menu row (com.sendbird.uikit), which is not served: a click on the
 * row goes to its listener, if any.
 */
public class MenuRow extends MenuRowBase {
    public View.OnClickListener listener;
    public View view;

    @Override
    public void onRowClicked() {
        if (listener != null) {
            listener.onClick(view);
        }
    }
}
