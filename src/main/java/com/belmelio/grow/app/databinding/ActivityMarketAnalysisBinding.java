/*
 * Binds activity_market_analysis. bind() requires four views by id: the tab strip, the back
 * button, the guide include and the view pager. It builds the binding only when all four are
 * present, and wraps the guide include through UserGuideBinding.bind rather than storing it as a
 * raw view. inflate() inflates the layout without a parent and passes the root to bind().
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewpager2.widget.ViewPager2;
import unnamed.UserGuideBinding;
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

    public final ImageView backButton;
    /** The user guide card, shown on the first visit. */
    public final UserGuideBinding skipLayout;
    public final ViewPager2 viewPager;

    private ActivityMarketAnalysisBinding(LinearLayout rootView, TabLayout tabLayout, ImageView backButton, UserGuideBinding skipLayout,
            ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.backButton = backButton;
        this.skipLayout = skipLayout;
        this.viewPager = viewPager;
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
        // tabLayout is checked alone and first, so if it is missing, the other three are never
        // searched.
        if (tabLayout == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.tabLayout)));
        }
        ImageView backButton = ViewBindings.findChildViewById(rootView, R.id.backButton);
        // The remaining three are all searched before a single combined check.
        View skipLayout = ViewBindings.findChildViewById(rootView, R.id.skipLayout);
        ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
        if (backButton == null || skipLayout == null || viewPager == null) {
            // Picks the first missing id in field order. For example, with backButton found but
            // skipLayout and viewPager both absent, the message names skipLayout.
            int id = backButton == null ? R.id.backButton : skipLayout == null ? R.id.skipLayout : R.id.viewPager;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // The root cast needs a LinearLayout at the top of the layout, or it throws
        // ClassCastException.
        return new ActivityMarketAnalysisBinding((LinearLayout) rootView, tabLayout, backButton, UserGuideBinding.bind(skipLayout), viewPager);
    }
}
