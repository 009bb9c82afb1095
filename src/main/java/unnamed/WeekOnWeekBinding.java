/*
 * Holds direct references to the views of one layout under a ConstraintLayout root, as a view
 * binding.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class WeekOnWeekBinding implements ViewBinding {
    public final Button actionButton;
    public final AppCompatImageButton closeButton;
    public final TextView counterView;
    public final TextView dividerView;
    public final TextView footerView;
    public final EditText inputField;
    public final ConstraintLayout layout;
    public final TextView hintView;
    public final TextView valueView;
    public final TextView subtitleView;
    public final TextView titleView;
    /** The comment's error line (edtError), the same view as hintView. */
    public final TextView errorText;

    /**
     * Arguments arrive in a different order from the fields: the first TextView is the title, the
     * second the subtitle, the third backs both hintView and errorText, then counter, value,
     * footer and divider.
     */
    public WeekOnWeekBinding(ConstraintLayout constraintLayout, TextView textView, Button button, TextView textView2, AppCompatImageButton appCompatImageButton, EditText editText, TextView textView3, TextView textView4, ImageView imageView, TextView textView6, TextView textView7, TextView textView8, View view) {
        this.layout = constraintLayout;
        this.titleView = textView;
        this.actionButton = button;
        this.subtitleView = textView2;
        this.closeButton = appCompatImageButton;
        this.inputField = editText;
        // Both fields point at the one view, so text or visibility set through either shows in the
        // same place.
        this.hintView = textView3;
        this.errorText = textView3;
        this.counterView = textView4;
        this.valueView = textView6;
        this.footerView = textView7;
        this.dividerView = textView8;
    }

    /**
     * Returns the ConstraintLayout passed first to the constructor.
     */
    @Override
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return layout;
    }
}
