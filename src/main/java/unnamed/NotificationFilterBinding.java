/*
 * Holds the views of the notification filter dialog along with an int variant. The caller passes
 * in every view ready-made, so nothing is looked up here, and getRoot returns the RelativeLayout
 * the caller gave.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/**
 * The views of notification_filter_dialog: apply, close, the category list and the title.
 */
public final class NotificationFilterBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Button applyButton;
    public final ImageView closeButton;
    public final RecyclerView listView;
    public final TextView titleView;
    /**
     * The variant is stored as given and is not read anywhere in this class.
     */
    public final int variant;

    public NotificationFilterBinding(RelativeLayout root, Button applyButton, ImageView closeButton, RecyclerView listView, TextView titleView, int variant) {
        this.root = root;
        this.applyButton = applyButton;
        this.closeButton = closeButton;
        this.listView = listView;
        this.titleView = titleView;
        this.variant = variant;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
