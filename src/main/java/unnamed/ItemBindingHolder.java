/*
 * Holds the views of one of two layouts in one type. The constructor's variant picks which five
 * field names receive the five child views, and the other five fields stay null.
 */
package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Shared holder of item/dialog bindings; the last constructor argument names the layout.
 * Variant 2: layout_app_update_dialog (closeIB, subTitleTV, titleTV, updateBtn, updateIcon);
 * variant 3: a quarter budget card (btnClaim, childContainer, dateTv, paymentStatus, quarterTitleTv).
 */
public final class ItemBindingHolder implements ViewBinding {
    /**
     * Fields are typed Object, so callers cast them to the view types their layout has.
     */
    public final Object root;
    public final Object closeIB;
    public final Object subTitleTV;
    public final Object titleTV;
    public final Object updateBtn;
    public final Object updateIcon;
    public final Object btnClaim;
    public final Object childContainer;
    public final Object dateTv;
    public final Object paymentStatus;
    public final Object quarterTitleTv;
    public final int variant;

    public ItemBindingHolder(View root, View a, View b, View c, View d, View e, int variant) {
        this.root = root;
        this.variant = variant;
        // Only 2 picks the update dialog; 3 or any other value takes the budget card branch.
        if (variant == 2) {
            this.closeIB = a;
            this.subTitleTV = b;
            this.titleTV = c;
            this.updateBtn = d;
            this.updateIcon = e;
            this.btnClaim = null;
            this.childContainer = null;
            this.dateTv = null;
            this.paymentStatus = null;
            this.quarterTitleTv = null;
        } else {
            this.closeIB = null;
            this.subTitleTV = null;
            this.titleTV = null;
            this.updateBtn = null;
            this.updateIcon = null;
            this.btnClaim = a;
            this.childContainer = b;
            this.dateTv = c;
            this.paymentStatus = d;
            this.quarterTitleTv = e;
        }
    }

    @Override
    public View getRoot() {
        // The cast cannot fail because the constructor only accepts a View for root.
        return (View) root;
    }
}
