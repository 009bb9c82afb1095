/*
 * Holds the views of a plain notification row: a card with a title, description, type and date
 * text, and an icon. The caller supplies every view, and getRoot hands back the ConstraintLayout
 * it was given.
 */
package unnamed;

import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The views of notification_item.
 */
public final class NotificationItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView card;
    public final TextView description;
    public final TextView title;
    public final TextView typeDate;
    public final AppCompatImageView typeIcon;

    public NotificationItemBinding(ConstraintLayout root, CardView card, TextView description, TextView title, TextView typeDate, AppCompatImageView typeIcon) {
        this.root = root;
        this.card = card;
        this.description = description;
        this.title = title;
        this.typeDate = typeDate;
        this.typeIcon = typeIcon;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
