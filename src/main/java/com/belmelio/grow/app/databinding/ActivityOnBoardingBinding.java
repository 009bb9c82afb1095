/*
 * Holds typed references to the onboarding layout's root and its three child views, so callers
 * reach them without doing their own lookups. inflate builds the view tree and hands it to bind.
 * bind finds each required child by id and constructs the holder only when all of them are found.
 * A missing child stops construction with an exception that names its resource id.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belmelio.grow.app.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * The views of activity_on_boarding: the intro pages, their dots and the start button.
 */
public final class ActivityOnBoardingBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewPager viewPager;
    public final WormDotsIndicator wormDotsIndicator;
    public final MaterialButton startBtn;

    private ActivityOnBoardingBinding(LinearLayout rootView, ViewPager viewPager, WormDotsIndicator wormDotsIndicator, MaterialButton startBtn) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.wormDotsIndicator = wormDotsIndicator;
        this.startBtn = startBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and without attaching the root to anything.
     */
    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityOnBoardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and the root is added by hand afterwards, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_on_boarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityOnBoardingBinding bind(View rootView) {
        // id always holds the id looked up last, so the exception below names the first missing
        // child. For example, if viewPager is found but the dots are not, id is left at
        // wormDotsIndicator.
        int id = R.id.viewPager;
        ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
        if (viewPager != null) {
            id = R.id.wormDotsIndicator;
            WormDotsIndicator dots = ViewBindings.findChildViewById(rootView, id);
            if (dots != null) {
                id = R.id.startBtn;
                MaterialButton startBtn = ViewBindings.findChildViewById(rootView, id);
                if (startBtn != null) {
                    return new ActivityOnBoardingBinding((LinearLayout) rootView, viewPager, dots, startBtn);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
