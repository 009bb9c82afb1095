/*
 * Holds the typed views of one guest row so an adapter can fill the row without looking them up
 * again. The constructor only stores what it is given, and getRoot returns the ConstraintLayout
 * passed as root.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of select_guest_item: one booking a chat can be started for (guest name, status,
 * check-in date and arrival time).
 */
public final class SelectGuestItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final AppCompatTextView dateTv;
    public final AppCompatTextView guestNameTV;
    public final AppCompatImageView profilePlaceHolder;
    public final AppCompatTextView separatorDot;
    public final AppCompatTextView statusTv;
    public final AppCompatTextView timeTv;

    /**
     * No lookup or null check happens here: whatever views the caller passes, null included,
     * become the fields unchanged.
     */
    public SelectGuestItemBinding(ConstraintLayout root, AppCompatTextView dateTv, AppCompatTextView guestNameTV, AppCompatImageView profilePlaceHolder, AppCompatTextView separatorDot, AppCompatTextView statusTv, AppCompatTextView timeTv) {
        this.root = root;
        this.dateTv = dateTv;
        this.guestNameTV = guestNameTV;
        this.profilePlaceHolder = profilePlaceHolder;
        this.separatorDot = separatorDot;
        this.statusTv = statusTv;
        this.timeTv = timeTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
