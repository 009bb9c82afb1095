/*
 * Binds activity_login. inflate() inflates the layout without a parent and passes the root to
 * bind(). bind() finds seven views by id in a nested chain and builds the binding only when every
 * one of them is found. A single id variable tracks the lookup in progress, so when the chain
 * falls through, the error names the first view that was missing.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belmelio.grow.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The views of activity_login: e-mail, password, the error line, the log-in button, forgot
 * password and terms.
 */
public final class ActivityLoginBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleTv;
    public final EditText emailInput;
    public final TextInputLayout passwordTIL;
    public final AppCompatTextView errorText;
    public final MaterialButton loginBtn;
    public final TextView forgotPasswordTv;
    public final TextView tncTv;

    private ActivityLoginBinding(LinearLayout rootView, TextView titleTv, EditText emailInput, TextInputLayout passwordTIL,
            AppCompatTextView errorText, MaterialButton loginBtn, TextView forgotPasswordTv, TextView tncTv) {
        this.rootView = rootView;
        this.titleTv = titleTv;
        this.emailInput = emailInput;
        this.passwordTIL = passwordTIL;
        this.errorText = errorText;
        this.loginBtn = loginBtn;
        this.forgotPasswordTv = forgotPasswordTv;
        this.tncTv = tncTv;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    public static ActivityLoginBinding bind(View rootView) {
        // Each step overwrites this before searching, so after a miss it still holds the id that
        // failed. For example, if emailInput is found but passwordTIL is not, id is
        // R.id.passwordTIL when control reaches the throw.
        int id = R.id.titleTv;
        TextView titleTv = ViewBindings.findChildViewById(rootView, id);
        if (titleTv != null) {
            id = R.id.emailInput;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput != null) {
                id = R.id.passwordTIL;
                TextInputLayout passwordTIL = ViewBindings.findChildViewById(rootView, id);
                if (passwordTIL != null) {
                    id = R.id.errorText;
                    AppCompatTextView errorText = ViewBindings.findChildViewById(rootView, id);
                    if (errorText != null) {
                        id = R.id.loginBtn;
                        MaterialButton loginBtn = ViewBindings.findChildViewById(rootView, id);
                        if (loginBtn != null) {
                            id = R.id.forgotPasswordTv;
                            TextView forgotPasswordTv = ViewBindings.findChildViewById(rootView, id);
                            if (forgotPasswordTv != null) {
                                id = R.id.tncTv;
                                TextView tncTv = ViewBindings.findChildViewById(rootView, id);
                                if (tncTv != null) {
                                    // This is the only successful exit. The root cast fails with
                                    // ClassCastException unless the root is a LinearLayout.
                                    return new ActivityLoginBinding((LinearLayout) rootView, titleTv, emailInput, passwordTIL,
                                            errorText, loginBtn, forgotPasswordTv, tncTv);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, with id naming that lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
