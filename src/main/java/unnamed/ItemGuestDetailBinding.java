package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of item_guest_detail: a guest's name and the dot that separates it from the next.
 */
public final class ItemGuestDetailBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView nameTv;
    public final TextView separatorDot;

    public ItemGuestDetailBinding(ConstraintLayout root, TextView nameTv, TextView separatorDot) {
        this.root = root;
        this.nameTv = nameTv;
        this.separatorDot = separatorDot;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
