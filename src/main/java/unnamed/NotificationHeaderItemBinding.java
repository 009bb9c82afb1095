/*
 * Holds the views of a header row in the notification list: the date text and date type on top,
 * then a card with a title, description and type icon. The caller supplies every view, and the
 * constructor checks none of them, so a null argument stays null in its field.
 */
package unnamed;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of notification_header_item: the date header and the first notification of that date.
 */
public final class NotificationHeaderItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView dateTv;
    public final TextView dateType;
    public final CardView headerCard;
    public final TextView headerDescription;
    public final TextView headerTitle;
    public final AppCompatImageView headerTypeIcon;

    public NotificationHeaderItemBinding(ConstraintLayout root, TextView dateTv, TextView dateType, CardView headerCard, TextView headerDescription, TextView headerTitle, AppCompatImageView headerTypeIcon) {
        this.root = root;
        this.dateTv = dateTv;
        this.dateType = dateType;
        this.headerCard = headerCard;
        this.headerDescription = headerDescription;
        this.headerTitle = headerTitle;
        this.headerTypeIcon = headerTypeIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
