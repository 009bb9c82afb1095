/*
 * Binds a month card item: inflate builds item_month, adds it to parent when asked, and passes the
 * root to bind.
 */
package com.belmelio.grow.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.belmelio.grow.app.R;

/**
 * The views of item_month: the month's card and its name.
 */
public final class ItemMonthBinding implements ViewBinding {
    public final CardView rootView;
    /**
     * The same object as rootView, because bind passes the root for both fields.
     */
    public final CardView monthCard;
    public final TextView monthText;

    private ItemMonthBinding(CardView rootView, CardView monthCard, TextView monthText) {
        this.rootView = rootView;
        this.monthCard = monthCard;
        this.monthText = monthText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * The root is added to parent by hand after inflating unattached, so parent may be null only
     * when attachToParent is false.
     */
    public static ItemMonthBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_month, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMonthBinding bind(View rootView) {
        // Only the text is looked up; the card is the root itself, so nothing else can be missing.
        TextView monthText = ViewBindings.findChildViewById(rootView, R.id.monthText);
        if (monthText == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.monthText)));
        }
        return new ItemMonthBinding((CardView) rootView, (CardView) rootView, monthText);
    }
}
