/*
 * Wraps an included toolbar, already inflated, around its AppBarLayout root. Each bind method
 * finds one required Toolbar under that root and stores it in the same toolbar field. The caller
 * must therefore pick the method that matches the toolbar id its layout contains.
 */
package com.belmelio.grow.app.databinding;

import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The views of layout_toolbar that its includers use: the toolbar.
 */
public final class LayoutToolbarBinding implements ViewBinding {
    public final AppBarLayout rootView;
    public final Toolbar toolbar;

    private LayoutToolbarBinding(AppBarLayout rootView, Toolbar toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public AppBarLayout getRoot() {
        return rootView;
    }

    public static LayoutToolbarBinding bind(View rootView) {
        // Looks for the plain toolbar id only; a root that carries topbarWithSubTitleToolbar
        // instead fails here and needs bindSubtitle.
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbar)));
        }
        return new LayoutToolbarBinding((AppBarLayout) rootView, toolbar);
    }

    /** Binds the toolbar with the subtitle and the daily / monthly switch (the dashboard's). */
    public static LayoutToolbarBinding bindSubtitle(View rootView) {
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.topbarWithSubTitleToolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.topbarWithSubTitleToolbar)));
        }
        // Builds the same holder as bind, so the result does not show which toolbar id was bound.
        return new LayoutToolbarBinding((AppBarLayout) rootView, toolbar);
    }
}
