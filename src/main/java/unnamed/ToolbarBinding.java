/*
 * Wraps the twelve views of the included toolbar layout, each a final field set once by the
 * constructor. bind builds an instance from an inflated view. It looks up the child ids in a fixed
 * order, and the constructor call reads the results back by the same positions, so the id array
 * and the argument list must change together.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding of layout_toolbar with all its views (the screens pick the toolbar variant they show:
 * plain, top app bar, coloured, or with a subtitle and the daily / monthly switch).
 * com.belmelio.grow.app.databinding.LayoutToolbarBinding binds the same layout with the plain
 * toolbar only.
 */
public final class ToolbarBinding implements ViewBinding {
    public final AppBarLayout rootView;
    public final TextView coloredToolbar;
    public final View dummy;
    public final Toolbar toolbar;
    public final TextView toolbarDate;
    public final TextView toolbarTitle;
    public final Toolbar topAppBar;
    public final Toolbar topColoredAppBar;
    public final Toolbar topbarWithSubTitleToolbar;
    public final TextView txtDaily;
    public final TextView txtMonthly;
    public final View viewDailyMonth;

    public ToolbarBinding(AppBarLayout rootView, TextView coloredToolbar, View dummy, Toolbar toolbar, TextView toolbarDate,
            TextView toolbarTitle, Toolbar topAppBar, Toolbar topColoredAppBar, Toolbar topbarWithSubTitleToolbar,
            TextView txtDaily, TextView txtMonthly, View viewDailyMonth) {
        this.rootView = rootView;
        this.coloredToolbar = coloredToolbar;
        this.dummy = dummy;
        this.toolbar = toolbar;
        this.toolbarDate = toolbarDate;
        this.toolbarTitle = toolbarTitle;
        this.topAppBar = topAppBar;
        this.topColoredAppBar = topColoredAppBar;
        this.topbarWithSubTitleToolbar = topbarWithSubTitleToolbar;
        this.txtDaily = txtDaily;
        this.txtMonthly = txtMonthly;
        this.viewDailyMonth = viewDailyMonth;
    }

    @Override
    public AppBarLayout getRoot() {
        return this.rootView;
    }

    /** Binds the included toolbar; throws naming the first view the layout lacks. */
    public static ToolbarBinding bind(View view) {
        // Each id's position here is the index read below. For example, R.id.toolbar_date sits at
        // index 3 and becomes toolbarDate. Adding a view means adding its id here and its index in
        // the constructor call.
        int[] ids = {R.id.coloredToolbar, R.id.dummy, R.id.toolbar, R.id.toolbar_date, R.id.toolbar_title, R.id.topAppBar,
                R.id.topColoredAppBar, R.id.topbarWithSubTitleToolbar, R.id.txt_daily, R.id.txt_monthly, R.id.view_daily_month};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Every id is required. The first one that findChildViewById cannot find ends the loop
            // with a NullPointerException naming that id's resource, and the ids after it are not
            // looked up.
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // The bound view itself becomes the root and must be an AppBarLayout, or the cast throws.
        // views[1] and views[10] stay plain Views, while the rest are cast to TextView or Toolbar.
        return new ToolbarBinding((AppBarLayout) view, (TextView) views[0], views[1], (Toolbar) views[2], (TextView) views[3],
                (TextView) views[4], (Toolbar) views[5], (Toolbar) views[6], (Toolbar) views[7], (TextView) views[8],
                (TextView) views[9], views[10]);
    }
}
