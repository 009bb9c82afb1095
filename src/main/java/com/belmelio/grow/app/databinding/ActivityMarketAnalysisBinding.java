package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * The views of activity_market_analysis: the live pricing / pricing analysis tabs.
 */
public final class ActivityMarketAnalysisBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TabLayout tabLayout;

    private ActivityMarketAnalysisBinding(LinearLayout rootView, TabLayout tabLayout) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMarketAnalysisBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_market_analysis, null, false));
    }

    public static ActivityMarketAnalysisBinding bind(View rootView) {
        TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tabLayout)));
        }
        return new ActivityMarketAnalysisBinding((LinearLayout) rootView, tabLayout);
    }
}
