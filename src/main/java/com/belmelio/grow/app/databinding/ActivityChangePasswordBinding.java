/*
 * Binds activity_change_password. inflate() inflates the layout without a parent and hands the
 * root to bind(). bind() looks up six views by id in a fixed order and builds the binding only
 * when all of them are found. bind() can also wrap a root inflated elsewhere, as long as it is a
 * LinearLayout holding those ids.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of activity_change_password: current, new and confirmed password, error line and submit.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    /**
     * Cast from the view given to bind(), so that view must be a LinearLayout.
     */
    public final LinearLayout rootView;
    public final TextView titleTv;
    public final TextInputLayout edtCurrentPassword;
    public final TextInputLayout edtNewPassword;
    public final TextInputLayout edtNewConfirmPassword;
    public final TextView errorTV;
    public final MaterialButton submitBtn;

    private ActivityChangePasswordBinding(LinearLayout rootView, TextView titleTv, TextInputLayout edtCurrentPassword, TextInputLayout edtNewPassword, TextInputLayout edtNewConfirmPassword, TextView errorTV, MaterialButton submitBtn) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.edtCurrentPassword = edtCurrentPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtNewConfirmPassword = edtNewConfirmPassword;
        this.errorTV = errorTV;
        this.submitBtn = submitBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityChangePasswordBinding inflate(LayoutInflater inflater) {
        // The parent is null and attachToRoot is false, so the root is returned detached, and its
        // layout_ attributes are not applied as layout params.
        return bind(inflater.inflate(R.layout.activity_change_password, null, false));
    }

    /**
     * Each lookup is checked as soon as it runs, from titleTv first to submitBtn last. The first
     * missing view ends the bind with a NullPointerException naming its id, and later ids are not
     * searched.
     */
    public static ActivityChangePasswordBinding bind(View rootView) {
        // findChildViewById is generic, so each result is typed by the variable it is assigned to.
        // A view of another type in the layout fails with ClassCastException.
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTv)));
        }
        TextInputLayout edtCurrentPassword = ViewBindings.findChildViewById(rootView, R.id.edtCurrentPassword);
        if (edtCurrentPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edtCurrentPassword)));
        }
        TextInputLayout edtNewPassword = ViewBindings.findChildViewById(rootView, R.id.edtNewPassword);
        if (edtNewPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edtNewPassword)));
        }
        TextInputLayout edtNewConfirmPassword = ViewBindings.findChildViewById(rootView, R.id.edtNewConfirmPassword);
        if (edtNewConfirmPassword == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.edtNewConfirmPassword)));
        }
        TextView errorTV = ViewBindings.findChildViewById(rootView, R.id.errorTV);
        if (errorTV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.errorTV)));
        }
        MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, R.id.submitBtn);
        if (submitBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitBtn)));
        }
        // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
        return new ActivityChangePasswordBinding((LinearLayout) rootView, titleTv, edtCurrentPassword, edtNewPassword, edtNewConfirmPassword, errorTV, submitBtn);
    }
}
