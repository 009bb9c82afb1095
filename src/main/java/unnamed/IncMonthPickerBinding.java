package unnamed;

import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of inc_month_picker (the month grid with its year selector), included as incMonthPicker in the time range sheet; its root ConstraintLayout is also the container field.
 */
public final class IncMonthPickerBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView monthRV;
    public final ConstraintLayout container;
    public final CardView selectYearCardView;
    public final TextView selectYearTV;

    public IncMonthPickerBinding(ConstraintLayout rootView, RecyclerView monthRV, ConstraintLayout container, CardView selectYearCardView, TextView selectYearTV) {
        this.rootView = rootView;
        this.monthRV = monthRV;
        this.container = container;
        this.selectYearCardView = selectYearCardView;
        this.selectYearTV = selectYearTV;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
