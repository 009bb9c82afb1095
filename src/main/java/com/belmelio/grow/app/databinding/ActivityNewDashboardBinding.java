package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of activity_new_dashboard: the included toolbar with its daily/monthly switch.
 */
public final class ActivityNewDashboardBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutToolbarBinding toolbarLayout;

    private ActivityNewDashboardBinding(LinearLayout rootView, LayoutToolbarBinding toolbarLayout) {
        this.rootView = rootView;
        this.toolbarLayout = toolbarLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityNewDashboardBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_new_dashboard, null, false));
    }

    public static ActivityNewDashboardBinding bind(View rootView) {
        View toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbarLayout);
        if (toolbarLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.toolbarLayout)));
        }
        return new ActivityNewDashboardBinding((LinearLayout) rootView, LayoutToolbarBinding.bind(toolbarLayout));
    }
}
