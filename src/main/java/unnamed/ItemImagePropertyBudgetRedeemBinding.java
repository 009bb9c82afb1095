package unnamed;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One attached file of the budget redeem form: its name and the remove icon.
 */
public final class ItemImagePropertyBudgetRedeemBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Object fileTv;
    public final Object removeIcon;

    public ItemImagePropertyBudgetRedeemBinding(RelativeLayout root, TextView fileTv, ImageView removeIcon) {
        this.root = root;
        this.fileTv = fileTv;
        this.removeIcon = removeIcon;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
