/*
 * View binding that serves two differently shaped layouts through one class. Each constructor
 * fills the same eleven view slots and records in variant which shape it came from. Slots whose
 * view type differs between the two layouts are typed Object, so callers must check variant before
 * casting them. getRoot returns the root ConstraintLayout in either case.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LayoutViewBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final Object titleView;
    public final View headerView;
    public final Object subtitleView;
    public final ConstraintLayout contentLayout;
    public final Object dateView;
    public final Object detailView;
    public final Object statusView;
    public final Object actionView;
    public final Object footerView;
    public final Object iconView;
    /**
     * Holds 0 for the first constructor's layout and 1 for the second; only the constructors set
     * it.
     */
    public final int variant;

    /**
     * Variant 0: titleView and footerView hold nested card bindings, subtitleView a plain View,
     * dateView a FragmentContainerView, statusView a SwipeRefreshLayout, actionView a toolbar
     * binding and iconView an ImageView.
     */
    public LayoutViewBinding(ConstraintLayout rootLayout, CardItemBinding titleView, View headerView, View subtitleView, FragmentContainerView dateView, ConstraintLayout contentLayout, TextView detailView, SwipeRefreshLayout statusView, ToolbarBinding actionView, CardItemSecondBinding footerView, ImageView iconView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.headerView = headerView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.contentLayout = contentLayout;
        this.detailView = detailView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.iconView = iconView;
        this.variant = 0;
    }

    /**
     * Variant 1: every slot apart from the root and content layouts holds an AppCompatTextView,
     * except headerView, a plain View, and statusView, a nested checkbox binding.
     */
    public LayoutViewBinding(ConstraintLayout rootLayout, View headerView, AppCompatTextView titleView, ConstraintLayout contentLayout, AppCompatTextView subtitleView, AppCompatTextView dateView, AppCompatTextView detailView, ItemCheckboxBinding statusView, AppCompatTextView actionView, AppCompatTextView footerView, AppCompatTextView iconView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.titleView = titleView;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.detailView = detailView;
        this.statusView = statusView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.iconView = iconView;
    }

    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootLayout;
    }
}
