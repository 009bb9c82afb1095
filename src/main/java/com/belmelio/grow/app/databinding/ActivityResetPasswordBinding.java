/*
 * Collects the reset-password layout's root and its six required children into one immutable
 * holder. inflate builds the tree without a parent and passes it to bind. bind checks each child
 * in a fixed order and constructs the holder only when all six are found.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of activity_reset_password: new password, confirmation, error line, progress and submit.
 */
public final class ActivityResetPasswordBinding implements ViewBinding {
    /**
     * The inflated root itself; getRoot returns it, and bind takes it as the view to search.
     */
    public final LinearLayout rootView;
    public final TextView titleTv;
    public final TextInputLayout passwordTIL;
    public final TextInputLayout confirmPasswordTIL;
    public final TextView errorTV;
    public final ProgressBar progressView;
    public final MaterialButton submitBtn;

    private ActivityResetPasswordBinding(LinearLayout rootView, TextView titleTv, TextInputLayout passwordTIL, TextInputLayout confirmPasswordTIL, TextView errorTV, ProgressBar progressView, MaterialButton submitBtn) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.passwordTIL = passwordTIL;
        this.confirmPasswordTIL = confirmPasswordTIL;
        this.errorTV = errorTV;
        this.progressView = progressView;
        this.submitBtn = submitBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so nothing is attached; the caller must place the returned root
     * itself.
     */
    public static ActivityResetPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_reset_password, null, false));
    }

    /**
     * Checks the children one at a time and throws on the first one that is absent, so when
     * several are missing only the earliest in this order is reported. For example, a layout
     * without errorTV and submitBtn fails naming errorTV.
     */
    public static ActivityResetPasswordBinding bind(View rootView) {
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTv)));
        }
        TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, R.id.passwordTIL);
        if (passwordTIL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.passwordTIL)));
        }
        TextInputLayout confirmPasswordTIL = ViewBindings.findChildViewById(rootView, R.id.confirmPasswordTIL);
        if (confirmPasswordTIL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.confirmPasswordTIL)));
        }
        TextView errorTV = ViewBindings.findChildViewById(rootView, R.id.errorTV);
        if (errorTV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.errorTV)));
        }
        ProgressBar progressView = ViewBindings.findChildViewById(rootView, R.id.progressView);
        if (progressView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressView)));
        }
        MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, R.id.submitBtn);
        if (submitBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitBtn)));
        }
        // The root is cast to LinearLayout, so binding a view of any other type fails here with a
        // ClassCastException even when every child was found.
        return new ActivityResetPasswordBinding((LinearLayout) rootView, titleTv, passwordTIL, confirmPasswordTIL, errorTV, progressView, submitBtn);
    }
}
