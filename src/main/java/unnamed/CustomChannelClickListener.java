/*
 * Click listener whose behaviour is picked by an integer type; two shared instances exist,
 * ACTIVITY with type 0 and CANCEL with type 1.
 */
package unnamed;

import android.view.View;

import com.belmelio.redpartner.ui.activity.CustomChannelActivity;

public final class CustomChannelClickListener implements View.OnClickListener {
    public static final CustomChannelClickListener ACTIVITY = new CustomChannelClickListener(0);
    public static final CustomChannelClickListener CANCEL = new CustomChannelClickListener(1);
    public final int type;

    public CustomChannelClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 does nothing; every other type, not just 1, logs "cancel" through
        // Analytics.debug.
        switch (type) {
            case 0: {
                return;
            }
            default: {
                Analytics.debug("cancel");
                return;
            }
        }
    }
}
