package com.belmelio.grow.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of layout_inquiry_toolbar: the submit button.
 */
public final class LayoutInquiryToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView submitButton;

    private LayoutInquiryToolbarBinding(LinearLayout rootView, ImageView submitButton) {
        this.rootView = rootView;
        this.submitButton = submitButton;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutInquiryToolbarBinding bind(View rootView) {
        ImageView submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitButton)));
        }
        return new LayoutInquiryToolbarBinding((LinearLayout) rootView, submitButton);
    }
}
