/*
 * Gives field access to the views of one of two layouts. bind looks up a fixed list of child ids
 * under an app bar root, throws at the first one that is absent, and otherwise passes every view
 * to the first constructor. The second constructor fills the same fields from different views,
 * which is why most fields are typed Object. Callers must therefore cast each field to whatever
 * the chosen constructor stored.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.belmelio.grow.app.R;

// Shared by two layouts; with the second constructor the fields hold that layout's views.
public final class TopAppBarBinding implements ViewBinding {
    public final Object appBarLayout;
    public final TextView coloredToolbar;
    public final Object dummy;
    public final TextView toolbar;
    public final Object toolbarDate;
    public final Object topAppBar;
    public final Object topColoredAppBar;
    public final Object topbarWithSubTitleToolbar;
    public final Object txtDaily;
    public final Object txtMonthly;
    public final Object viewDailyMonth;

    /**
     * Stores the views located by bind. The three Toolbar arguments go into topAppBar,
     * topColoredAppBar and topbarWithSubTitleToolbar, in that order.
     */
    public TopAppBarBinding(AppBarLayout appBarLayout, TextView textView, View view, TextView textView2, TextView textView3, TextView textView4, Toolbar toolbar2, Toolbar toolbar3, Toolbar toolbar4, TextView textView5, TextView textView6, View view2) {
        this.appBarLayout = appBarLayout;
        this.coloredToolbar = textView;
        this.dummy = view;
        this.toolbar = textView2;
        this.toolbarDate = textView3;
        this.topAppBar = toolbar2;
        this.topColoredAppBar = toolbar3;
        this.topbarWithSubTitleToolbar = toolbar4;
        this.txtDaily = textView5;
        this.txtMonthly = textView6;
        this.viewDailyMonth = view2;
    }

    /**
     * The checks are nested, so the first null lookup skips all later ones and falls through to
     * the throw. The root must be an AppBarLayout, because it is cast to one once every child is
     * found, and any other root type fails with ClassCastException there.
     */
    public static TopAppBarBinding bind(View view) {
        // i is set to each id just before its lookup, so it names the failed one. For example, if
        // coloredToolbar and dummy are found but toolbar is not, i ends as R.id.toolbar.
        int i = R.id.coloredToolbar;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.coloredToolbar);
        if (textView != null) {
            i = R.id.dummy;
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.dummy);
            if (findChildViewById != null) {
                i = R.id.toolbar;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar);
                if (textView2 != null) {
                    i = R.id.toolbar_date;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_date);
                    if (textView3 != null) {
                        i = R.id.toolbar_title;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.toolbar_title);
                        if (textView4 != null) {
                            i = R.id.topAppBar;
                            Toolbar toolbar2 = (Toolbar) ViewBindings.findChildViewById(view, R.id.topAppBar);
                            if (toolbar2 != null) {
                                i = R.id.topColoredAppBar;
                                Toolbar toolbar3 = (Toolbar) ViewBindings.findChildViewById(view, R.id.topColoredAppBar);
                                if (toolbar3 != null) {
                                    i = R.id.topbarWithSubTitleToolbar;
                                    Toolbar toolbar4 = (Toolbar) ViewBindings.findChildViewById(view, R.id.topbarWithSubTitleToolbar);
                                    if (toolbar4 != null) {
                                        i = R.id.txt_daily;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_daily);
                                        if (textView5 != null) {
                                            i = R.id.txt_monthly;
                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.txt_monthly);
                                            if (textView6 != null) {
                                                i = R.id.view_daily_month;
                                                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.view_daily_month);
                                                if (findChildViewById2 != null) {
                                                    // This line is reached only when all eleven lookups
                                                    // returned non-null views.
                                                    return new TopAppBarBinding((AppBarLayout) view, textView, findChildViewById, textView2, textView3, textView4, toolbar2, toolbar3, toolbar4, textView5, textView6, findChildViewById2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message resolves the missing id to its full resource name through the root's
        // Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Maps the second layout onto the shared fields. The outer ConstraintLayout becomes the root,
     * the Space goes to toolbarDate, the two RecyclerViews go to topColoredAppBar and
     * topbarWithSubTitleToolbar, and the two included bindings go to txtDaily and viewDailyMonth.
     */
    public TopAppBarBinding(ConstraintLayout constraintLayout, Space space, ConstraintLayout constraintLayout2, CardView cardView, RecyclerView recyclerView, TextView textView, CardView cardView2, RecyclerView recyclerView2, TextView textView2, ViewBinding includedContentBinding, SwipeRefreshLayout swipeRefreshLayout, ViewBinding includedLayoutBinding) {
        this.appBarLayout = constraintLayout;
        this.toolbarDate = space;
        this.dummy = constraintLayout2;
        this.topColoredAppBar = recyclerView;
        this.coloredToolbar = textView;
        this.topAppBar = cardView2;
        this.topbarWithSubTitleToolbar = recyclerView2;
        this.toolbar = textView2;
        this.txtDaily = includedContentBinding;
        this.txtMonthly = swipeRefreshLayout;
        this.viewDailyMonth = includedLayoutBinding;
    }

    /**
     * Returns the root that was stored: the AppBarLayout after bind, or the outer ConstraintLayout
     * after the second constructor.
     */
    @Override
    public android.view.View getRoot() {
        return (android.view.View) appBarLayout;
    }
}
