/*
 * A single shared click listener that logs "cancel" through Analytics.debug on every click and
 * ignores the clicked view.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    public static final CancelClickListener INSTANCE;

    @Override
    public final void onClick(View it) {
        Analytics.debug("cancel");
    }

    public CancelClickListener() {
    }

    static {
        INSTANCE = new CancelClickListener();
    }
}
