package unnamed;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of time_range_bottom_sheet: close button, the month picker (item), the month / month-to-date choice (radioOn / radioOff), its texts and the two tappable areas.
 */
public final class TimeRangeBottomSheetBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageButton button;
    public final IncMonthPickerBinding item;
    public final RadioButton radioOff;
    public final RadioButton radioOn;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final View dividerView;
    public final View spacerView;

    public TimeRangeBottomSheetBinding(ConstraintLayout rootView, AppCompatImageButton button, IncMonthPickerBinding item, RadioButton radioOn, RadioButton radioOff, TextView subtitleText, TextView timeText, TextView titleText, View dividerView, View spacerView) {
        this.rootView = rootView;
        this.button = button;
        this.item = item;
        this.radioOff = radioOff;
        this.radioOn = radioOn;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
        this.datePickerLayout = item;
        this.optionsGroup = (View) radioOn.getParent();
        this.footerView = spacerView;
        this.customDateCheck = radioOn;
    }

    /** The month picker (item) under the name the sheet's reset reads it by. */
    public final IncMonthPickerBinding datePickerLayout;
    /** The row of the month / month-to-date choices. */
    public final View optionsGroup;
    /** The select button at the foot of the sheet (spacerView). */
    public final View footerView;
    /** The "month" choice (radioOn), checked while a single month is being picked. */
    public final RadioButton customDateCheck;

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
