package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import androidx.viewbinding.ViewBinding;
import com.belmelio.grow.app.R;

/**
 * Binding of layout_radio_button_view_holder, a single option button (the RadioButton is both the
 * root and the button). kind tells the binding's variant (1: an option row).
 */
public final class OptionBinding implements ViewBinding {
    public final View rootView;
    public final View button;
    public final int kind;

    public OptionBinding(View rootView, View button, int kind) {
        this.rootView = rootView;
        this.button = button;
        this.kind = kind;
    }

    public static OptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_radio_button_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        RadioButton button = (RadioButton) view;
        return new OptionBinding(button, button, 1);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
