/*
 * One binding class serving three layouts. The constructor picked by the argument types sets
 * variant to 0, 1 or 2 and stores the views in untyped fields, then mirrors root, realname and
 * title into the alias fields. Callers must cast root, timeText and title to the types of their
 * variant.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.widget.RelativeLayout;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class MessageItemBinding implements ViewBinding {
    // which of the three layouts this binding holds
    public final int variant;
    public final Object root;
    /**
     * Always a plain TextView: the first TextView argument in variants 0 and 2, the last argument
     * in variant 1.
     */
    public final TextView realname;
    /**
     * A TextView in variants 0 and 2, an AppCompatTextView in variant 1.
     */
    public final Object timeText;
    /**
     * Holds a LinearLayoutCompat, an AppCompatImageView or a RecyclerView for variants 0, 1 and 2,
     * so the cast to View in each constructor always holds.
     */
    public final Object title;
    /** The same views as root, realname and title, under the names the highlight rows use. */
    public final Object rootView;
    public final TextView primaryText;
    public final View secondaryView;

    public MessageItemBinding(ConstraintLayout constraintLayout, LinearLayoutCompat linearLayoutCompat, TextView textView, TextView textView2) {
        this.variant = 0;
        this.root = constraintLayout;
        this.title = linearLayoutCompat;
        this.realname = textView;
        this.timeText = textView2;
        this.rootView = this.root;
        this.primaryText = this.realname;
        this.secondaryView = (View) this.title;
    }

    public MessageItemBinding(ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, TextView textView) {
        this.variant = 1;
        this.root = constraintLayout;
        this.title = appCompatImageView;
        this.timeText = appCompatTextView;
        this.realname = textView;
        this.rootView = this.root;
        this.primaryText = this.realname;
        this.secondaryView = (View) this.title;
    }

    public MessageItemBinding(RelativeLayout relativeLayout, TextView textView, RecyclerView recyclerView, TextView textView2) {
        this.variant = 2;
        this.root = relativeLayout;
        this.realname = textView;
        this.title = recyclerView;
        this.timeText = textView2;
        this.rootView = this.root;
        this.primaryText = this.realname;
        this.secondaryView = (View) this.title;
    }

    @Override
    public android.view.View getRoot() {
        return (android.view.View) root;
    }
}
