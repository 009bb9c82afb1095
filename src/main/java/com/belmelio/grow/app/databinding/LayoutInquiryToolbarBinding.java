/*
 * Binds an inquiry toolbar tree that is already inflated. bind finds the submit button, the
 * toolbar and the attach icon under the given root and keeps them together with the root. A
 * missing child raises a NullPointerException naming one of the missing ids.
 */
package com.belmelio.grow.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of layout_inquiry_toolbar: the toolbar (titleView) with the attach icon and the submit
 * button.
 */
public final class LayoutInquiryToolbarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView submitButton;
    public final Toolbar titleView;
    public final ImageView imgAttach;

    private LayoutInquiryToolbarBinding(LinearLayout rootView, ImageView submitButton, Toolbar titleView, ImageView imgAttach) {
        this.rootView = rootView;
        this.submitButton = submitButton;
        this.titleView = titleView;
        this.imgAttach = imgAttach;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static LayoutInquiryToolbarBinding bind(View rootView) {
        // Checked alone and first, so a missing submitButton is reported before anything else is
        // considered.
        ImageView submitButton = ViewBindings.findChildViewById(rootView, R.id.submitButton);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitButton)));
        }
        Toolbar titleView = ViewBindings.findChildViewById(rootView, R.id.titleView);
        ImageView imgAttach = ViewBindings.findChildViewById(rootView, R.id.imgAttach);
        // Both views are fetched before this check. If both are absent, the toolbar's id is
        // reported, because the ternary prefers titleView.
        if (titleView == null || imgAttach == null) {
            int id = titleView == null ? R.id.titleView : R.id.imgAttach;
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // rootView must be a LinearLayout, or the cast throws.
        return new LayoutInquiryToolbarBinding((LinearLayout) rootView, submitButton, titleView, imgAttach);
    }
}
