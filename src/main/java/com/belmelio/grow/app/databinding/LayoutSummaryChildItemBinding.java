/*
 * Binds one child row of a summary. inflate builds layout_summary_child_item, adds it to parent
 * when asked, and passes the root to bind. bind searches below the root for the divider, the
 * amount and the title, in that order. It builds the holder only when all three exist; otherwise
 * it throws, naming the first missing id.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;

/**
 * The views of layout_summary_child_item: a child row of a summary (title, amount and an optional
 * divider line).
 */
public final class LayoutSummaryChildItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    /**
     * Kept as a plain View, so only View methods such as setVisibility apply without a cast.
     */
    public final View lineView;
    public final TextView summaryChildAmountTV;
    public final TextView summaryChildTitleTV;

    private LayoutSummaryChildItemBinding(ConstraintLayout rootView, View lineView, TextView summaryChildAmountTV,
            TextView summaryChildTitleTV) {
        this.rootView = rootView;
        this.lineView = lineView;
        this.summaryChildAmountTV = summaryChildAmountTV;
        this.summaryChildTitleTV = summaryChildTitleTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static LayoutSummaryChildItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed so the inflater can build the root's layout params for it. With
        // attachToRoot false, the tree comes back unattached, and it is attached on the next lines
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_summary_child_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutSummaryChildItemBinding bind(View rootView) {
        // id is overwritten before each lookup, so at the throw it names the lookup that failed.
        // For example, a missing title leaves id at summaryChildTitleTV.
        int id = R.id.lineView;
        View lineView = ViewBindings.findChildViewById(rootView, id);
        if (lineView != null) {
            id = R.id.summaryChildAmountTV;
            TextView summaryChildAmountTV = ViewBindings.findChildViewById(rootView, id);
            if (summaryChildAmountTV != null) {
                id = R.id.summaryChildTitleTV;
                TextView summaryChildTitleTV = ViewBindings.findChildViewById(rootView, id);
                if (summaryChildTitleTV != null) {
                    return new LayoutSummaryChildItemBinding((ConstraintLayout) rootView, lineView,
                            summaryChildAmountTV, summaryChildTitleTV);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
