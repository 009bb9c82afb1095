package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.belmelio.grow.app.R;

/**
 * Binding of item_stat, one labelled row of a revenue bar (colour indicator, title, value and an
 * optional subtitle, gone by default). The dashboard screens read the same views under two sets of
 * names: title = txtTitle, subtitle = txtValue (the row's value line), card = bgView = indicator
 * (the indicator with its GradientDrawable background).
 */
public final class StatItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View card;
    public final View bgView;
    public final View indicator;
    public final TextView txtTitle;
    public final TextView title;
    public final TextView txtValue;
    public final TextView subtitle;
    public final TextView txtSubtitle;

    private StatItemBinding(ConstraintLayout root) {
        rootView = root;
        card = root.findViewById(R.id.card);
        bgView = card;
        indicator = card;
        txtTitle = root.findViewById(R.id.txtTitle);
        title = txtTitle;
        txtValue = root.findViewById(R.id.txtValue);
        subtitle = txtValue;
        txtSubtitle = root.findViewById(R.id.txtSubtitle);
    }

    /** Inflates an unattached row; the caller sets its layout params and adds it. */
    public static StatItemBinding inflate(LayoutInflater inflater) {
        return new StatItemBinding((ConstraintLayout) inflater.inflate(R.layout.item_stat, null, false));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
