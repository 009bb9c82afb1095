/*
 * Binds activity_month_picker. inflate() inflates the layout without a parent and hands the root
 * to bind(). bind() looks up the month list, the error line and the year text, in that order. Each
 * lookup is checked at once, so the first missing one ends the bind with a NullPointerException
 * naming its id.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of activity_month_picker: the month grid and the error line.
 */
public final class ActivityMonthPickerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView monthList;
    public final AppCompatTextView errorTV;
    /** The chosen year; a tap opens the year list. */
    public final TextView yearTV;

    private ActivityMonthPickerBinding(LinearLayout rootView, RecyclerView monthList, AppCompatTextView errorTV, TextView yearTV) {
        this.rootView = rootView;
        this.monthList = monthList;
        this.errorTV = errorTV;
        this.yearTV = yearTV;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityMonthPickerBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_month_picker, null, false));
    }

    public static ActivityMonthPickerBinding bind(View rootView) {
        // findChildViewById is generic, so each result takes the type of its variable: errorTV
        // must be an AppCompatTextView, while yearTV may be any TextView. A mismatch throws
        // ClassCastException.
        RecyclerView monthList = ViewBindings.findChildViewById(rootView, R.id.monthList);
        if (monthList == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.monthList)));
        }
        AppCompatTextView errorTV = ViewBindings.findChildViewById(rootView, R.id.errorTV);
        if (errorTV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.errorTV)));
        }
        TextView yearTV = ViewBindings.findChildViewById(rootView, R.id.yearTV);
        if (yearTV == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.yearTV)));
        }
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        return new ActivityMonthPickerBinding((LinearLayout) rootView, monthList, errorTV, yearTV);
    }
}
