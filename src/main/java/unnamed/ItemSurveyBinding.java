package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of layout_date_picker_fragment (DatePickerFragment): the root and its calendar
 * (cv_select_date). variant tells the binding's variant (0: the date picker).
 */
public final class ItemSurveyBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View cvSelectDate;
    public final int variant;

    public ItemSurveyBinding(ConstraintLayout rootView, View cvSelectDate, int variant) {
        this.rootView = rootView;
        this.cvSelectDate = cvSelectDate;
        this.variant = variant;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
