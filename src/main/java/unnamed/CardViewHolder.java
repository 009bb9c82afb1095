/*
 * Stores the views of either of two item layouts as one binding, so callers read titleView,
 * countView and the other fields without knowing which layout filled them. Fields whose view type
 * differs between the layouts are typed Object, and callers must cast them to the type the chosen
 * constructor passed. getRoot returns whichever root was given as the first argument.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of one of two item layouts; each constructor fills the fields for one layout.
 */
public final class CardViewHolder implements androidx.viewbinding.ViewBinding {
    /**
     * Holds either a CardView or a ConstraintLayout, depending on the constructor.
     */
    public final Object cardView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final Object spacer;
    public final TextView detailView;
    public final TextView dateView;
    public final TextView statusView;
    public final TextView countView;
    public final TextView timeView;
    public final Object actionView;
    public final Object footerView;
    public final Object buttonView;
    public final Object actionButton;
    public final Object extraView;

    /**
     * Fills each field from the parameter with the same name; spacer gets a Space, and the other
     * Object fields get TextViews.
     */
    public CardViewHolder(CardView cardView, TextView titleView, TextView subtitleView, Space spacer,
            TextView detailView, TextView dateView, TextView statusView, TextView countView,
            TextView timeView, TextView actionView, TextView footerView, TextView buttonView,
            TextView actionButton, TextView extraView) {
        this.cardView = cardView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.spacer = spacer;
        this.detailView = detailView;
        this.dateView = dateView;
        this.statusView = statusView;
        this.countView = countView;
        this.timeView = timeView;
        this.actionView = actionView;
        this.footerView = footerView;
        this.buttonView = buttonView;
        this.actionButton = actionButton;
        this.extraView = extraView;
    }

    /**
     * Parameter names do not match the fields they fill. The three TextInputLayouts go into
     * spacer, actionView and footerView, and title goes into buttonView. The TextViews shift by
     * one, so subtitle fills titleView and actionText fills timeView.
     */
    public CardViewHolder(ConstraintLayout cardView, TextInputLayout titleContainer, TextInputLayout subtitleContainer,
            TextInputLayout detailContainer, AppCompatTextView title, AppCompatButton actionButton, androidx.viewbinding.ViewBinding binding,
            TextView subtitle, TextView detail, TextView date, TextView status, TextView count, TextView time,
            TextView actionText) {
        this.cardView = cardView;
        this.spacer = titleContainer;
        this.actionView = subtitleContainer;
        this.footerView = detailContainer;
        this.buttonView = title;
        this.actionButton = actionButton;
        // In this layout extraView holds a nested ViewBinding rather than a View.
        this.extraView = binding;
        this.titleView = subtitle;
        this.subtitleView = detail;
        this.detailView = date;
        this.dateView = status;
        this.statusView = count;
        this.countView = time;
        this.timeView = actionText;
    }

    @Override
    public android.view.View getRoot() {
        // The cast works for both constructors because CardView and ConstraintLayout are both View
        // subclasses.
        return (android.view.View) cardView;
    }
}
