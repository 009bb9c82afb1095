/*
 * Holds the views of an item layout, a ConstraintLayout root with a title and an icon, plus an int
 * kept as resId; getRoot hands back that root.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

public final class ItemLayoutBinding implements ViewBinding {
    public final int resId;
    public final ImageView iconView;
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView titleView;

    public ItemLayoutBinding(ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, ImageView imageView, FragmentContainerView fragmentContainerView, int i) {
        this.resId = i;
        this.rootLayout = constraintLayout;
        this.titleView = appCompatTextView;
        this.iconView = imageView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}
