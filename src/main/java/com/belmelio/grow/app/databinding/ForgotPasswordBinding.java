/*
 * Binds the forgot-password layout. bind looks up its four required children under the given root
 * and wraps them, together with the root, in an immutable holder; inflate builds the tree first
 * and then calls bind. The first child that cannot be found aborts binding with a
 * NullPointerException carrying its resource name.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;
import com.google.android.material.button.MaterialButton;

/**
 * The views of activity_forgot_password: title, e-mail, its error line and submit.
 */
public final class ForgotPasswordBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleTv;
    /**
     * Typed as a plain EditText, so callers read the address straight from it with getText.
     */
    public final EditText emailTIL;
    public final TextView emailErrorTv;
    public final MaterialButton submitBtn;

    private ForgotPasswordBinding(LinearLayout rootView, TextView titleTv, EditText emailTIL, TextView emailErrorTv, MaterialButton submitBtn) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.emailTIL = emailTIL;
        this.emailErrorTv = emailErrorTv;
        this.submitBtn = submitBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Always inflates without a parent; there is no variant that attaches the root to a container.
     */
    public static ForgotPasswordBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_forgot_password, null, false));
    }

    /**
     * Lookups run in this order: title, e-mail, error line, submit. A layout lacking both emailTIL
     * and submitBtn reports emailTIL, the earlier one.
     */
    public static ForgotPasswordBinding bind(View rootView) {
        TextView titleTv = ViewBindings.findChildViewById(rootView, R.id.titleTv);
        if (titleTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.titleTv)));
        }
        EditText emailTIL = ViewBindings.findChildViewById(rootView, R.id.emailTIL);
        if (emailTIL == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emailTIL)));
        }
        TextView emailErrorTv = ViewBindings.findChildViewById(rootView, R.id.emailErrorTv);
        if (emailErrorTv == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.emailErrorTv)));
        }
        MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, R.id.submitBtn);
        if (submitBtn == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.submitBtn)));
        }
        // Reached only when all four lookups succeeded; the root is cast to LinearLayout.
        return new ForgotPasswordBinding((LinearLayout) rootView, titleTv, emailTIL, emailErrorTv, submitBtn);
    }
}
