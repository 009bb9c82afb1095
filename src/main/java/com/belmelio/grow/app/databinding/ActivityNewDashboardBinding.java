/*
 * Binds activity_new_dashboard. bind() finds the toolbar include, the dashboard container and the
 * guide include by id, in that order, and fails at the first one missing. The two includes are
 * wrapped in their own bindings, the toolbar through LayoutToolbarBinding.bindSubtitle and the
 * guide through UserGuideBinding.bind, so callers reach their children through those objects.
 * inflate() inflates the layout without a parent and passes the root to bind().
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;
import unnamed.UserGuideBinding;

/**
 * The views of activity_new_dashboard: the included toolbar with its daily/monthly switch.
 */
public final class ActivityNewDashboardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutToolbarBinding toolbarLayout;
    /** Holds the dashboard of the chosen period (the daily or the monthly fragment). */
    public final FrameLayout dashboardContainer;
    /** The user guide card, shown on the first visit. */
    public final UserGuideBinding skipLayout;

    private ActivityNewDashboardBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout, FrameLayout dashboardContainer,
            UserGuideBinding skipLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
        this.dashboardContainer = dashboardContainer;
        this.skipLayout = skipLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewDashboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_new_dashboard, null, false));
    }

    public static ActivityNewDashboardBinding bind(View rootView) {
        // Looked up as a plain View because it is only handed to LayoutToolbarBinding.bindSubtitle
        // and is not stored itself.
        View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarLayout)));
        }
        FrameLayout dashboardContainer = ViewBindings.findChildViewById(rootView, R.id.dashboardContainer);
        if (dashboardContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.dashboardContainer)));
        }
        // skipLayout is required, so a layout without the guide include cannot be bound.
        View skipLayout = ViewBindings.findChildViewById(rootView, R.id.skipLayout);
        if (skipLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.skipLayout)));
        }
        // The root must be a LinearLayout, or the cast throws ClassCastException.
        return new ActivityNewDashboardBinding((LinearLayout) rootView, LayoutToolbarBinding.bindSubtitle(toolbarLayout), dashboardContainer,
                UserGuideBinding.bind(skipLayout));
    }
}
