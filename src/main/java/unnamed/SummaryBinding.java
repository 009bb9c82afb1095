/*
 * Holds direct references to the views of one inflated layout, with a ConstraintLayout as the
 * root. The caller passes in every view already looked up. The constructor only stores them, and
 * getRoot returns the root.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * ViewBinding requires only getRoot. All other views are public final fields, so callers read them
 * directly from the binding and never look them up again.
 */
public final class SummaryBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView textView;
    public final CardView cardView;
    public final TextView textView2;
    public final Space space;
    public final TextView textView3;
    public final TextView textView4;
    public final ConstraintLayout constraintLayout;
    public final CardView cardView2;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final ConstraintLayout constraintLayout2;
    public final TextView textView10;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final TextView textView11;
    public final CardView cardView3;
    public final TextView textView12;

    /**
     * Arguments must be passed in the layout's declared order. Twenty-five views are accepted, but
     * space2, scrollView and space3 are not kept, so they cannot be reached through this binding.
     */
    public SummaryBinding(ConstraintLayout root, TextView textView, CardView cardView, TextView textView2, Space space, TextView textView3,
            TextView textView4, Space space2, ConstraintLayout constraintLayout, CardView cardView2, TextView textView5, TextView textView6,
            TextView textView7, NestedScrollView scrollView, TextView textView8, TextView textView9, ConstraintLayout constraintLayout2,
            TextView textView10, LinearLayout linearLayout, RecyclerView recyclerView, Space space3, SwipeRefreshLayout swipeRefreshLayout,
            TextView textView11, CardView cardView3, TextView textView12) {
        // Each kept argument goes to the field of the same position. The fields space,
        // constraintLayout and textView8 take the views that follow the skipped ones.
        this.root = root;
        this.textView = textView;
        this.cardView = cardView;
        this.textView2 = textView2;
        this.space = space;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.constraintLayout = constraintLayout;
        this.cardView2 = cardView2;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.constraintLayout2 = constraintLayout2;
        this.textView10 = textView10;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textView11 = textView11;
        this.cardView3 = cardView3;
        this.textView12 = textView12;
    }

    @Override
    public ConstraintLayout getRoot() {
        // Returns the same root view passed to the constructor, the top of the layout that holds
        // every other field.
        return root;
    }
}
