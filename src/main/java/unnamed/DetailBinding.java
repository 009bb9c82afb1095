package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * The views of one of two two-text rows; kind records which one. Kind 1 is item_detail (titleTV
 * and valueTV in a ConstraintLayout), kind 3 is layout_redeem_history_item_child (amountTv and
 * titleTv in a RelativeLayout). Fields are typed Object so either set fits; the fields of the other
 * kind stay null.
 */
public final class DetailBinding implements ViewBinding {
    public final int kind;

    public final ViewGroup root;

    public final Object titleTV;

    public final Object valueTV;

    public final Object amountTv;

    public final Object titleTv;

    public DetailBinding(ViewGroup rootView, View first, View second, int kind) {
        this.kind = kind;
        this.root = rootView;
        this.titleTV = kind == 1 ? first : null;
        this.valueTV = kind == 1 ? second : null;
        this.amountTv = kind == 3 ? first : null;
        this.titleTv = kind == 3 ? second : null;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
