/*
 * Binds one summary row together with the container that holds its child rows. inflate builds
 * layout_summary_item and attaches it to parent only when asked. bind then finds four required
 * children below the LinearLayout root, in a fixed order, and wraps them in an immutable holder;
 * the first missing one aborts binding with its resource name.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of layout_summary_item: a summary row (title and amount) and the container of its
 * child rows.
 */
public final class LayoutSummaryItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout childContainer;
    public final TextView summaryAmountTV;
    /**
     * A ConstraintLayout nested below the LinearLayout root; it is looked up by id like the text
     * views.
     */
    public final ConstraintLayout summaryItemView;
    public final TextView summaryTitleTV;

    private LayoutSummaryItemBinding(LinearLayout rootView, LinearLayout childContainer, TextView summaryAmountTV,
            ConstraintLayout summaryItemView, TextView summaryTitleTV) {
        this.rootView = rootView;
        this.childContainer = childContainer;
        this.summaryAmountTV = summaryAmountTV;
        this.summaryItemView = summaryItemView;
        this.summaryTitleTV = summaryTitleTV;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutSummaryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is given to inflate only for building layout params. The tree comes back
        // unattached and is added on the next lines when attachToParent is true, so parent must
        // then be non-null.
        View root = inflater.inflate(R.layout.layout_summary_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSummaryItemBinding bind(View rootView) {
        // The checks are nested, so each lookup runs only if the previous one succeeded. A layout
        // without summaryItemView leaves id at summaryItemView, and summaryTitleTV is never
        // searched.
        int id = R.id.childContainer;
        LinearLayout childContainer = ViewBindings.findChildViewById(rootView, id);
        if (childContainer != null) {
            id = R.id.summaryAmountTV;
            TextView summaryAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (summaryAmountTV != null) {
                id = R.id.summaryItemView;
                ConstraintLayout summaryItemView = ViewBindings.findChildViewById(rootView, id);
                if (summaryItemView != null) {
                    id = R.id.summaryTitleTV;
                    TextView summaryTitleTV = ViewBindings.findChildViewById(rootView, id);
                    if (summaryTitleTV != null) {
                        return new LayoutSummaryItemBinding((LinearLayout) rootView, childContainer, summaryAmountTV,
                                summaryItemView, summaryTitleTV);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
