package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of activity_inquiry: the included toolbar with its submit button.
 */
public final class ActivityInquiryBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LayoutInquiryToolbarBinding toolbar;

    private ActivityInquiryBinding(LinearLayout rootView, LayoutInquiryToolbarBinding toolbar) {
        this.rootView = rootView;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityInquiryBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_inquiry, null, false));
    }

    public static ActivityInquiryBinding bind(View rootView) {
        View toolbar = ViewBindings.findChildViewById(rootView, R.id.inquiryToolbar);
        if (toolbar == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.inquiryToolbar)));
        }
        return new ActivityInquiryBinding((LinearLayout) rootView, LayoutInquiryToolbarBinding.bind(toolbar));
    }
}
