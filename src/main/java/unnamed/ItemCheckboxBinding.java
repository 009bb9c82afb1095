package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Shared holder of small row bindings; the last constructor argument names the layout. Variant 1:
 * item_booking_menu_filter_cb (decoratorLine2, titleTV check box); variant 5: a check box row
 * (cb, textView); variant 0: the "have a question" bar of the auto-billing screen (button).
 */
public final class ItemCheckboxBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Object decoratorLine2;
    public final Object titleTV;
    public final Object cb;
    public final Object textView;
    public final Button button;
    public final int variant;

    public ItemCheckboxBinding(ConstraintLayout rootView, Object first, Object second, int variant) {
        this.rootView = rootView;
        this.variant = variant;
        this.button = null;
        if (variant == 1) {
            this.decoratorLine2 = first;
            this.titleTV = second;
            this.cb = second; // the row's check box, as CheckboxAdapter's click (ActionClickListener3 #6) reads it
            this.textView = null;
        } else {
            this.decoratorLine2 = null;
            this.titleTV = null;
            this.cb = first;
            this.textView = second;
        }
    }

    public ItemCheckboxBinding(ConstraintLayout rootView, Button button) {
        this.rootView = rootView;
        this.variant = 0;
        this.button = button;
        this.decoratorLine2 = null;
        this.titleTV = null;
        this.cb = null;
        this.textView = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /** Binds the question bar: a ConstraintLayout holding the button {@code R.id.button}. */
    public static ItemCheckboxBinding bind(View rootView) {
        Button button = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.belmelio.grow.app.R.id.button);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(com.belmelio.grow.app.R.id.button)));
        }
        return new ItemCheckboxBinding((ConstraintLayout) rootView, button);
    }
}
