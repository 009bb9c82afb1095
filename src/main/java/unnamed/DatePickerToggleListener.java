/*
 * On a click, switches a MaterialDatePicker's header between its two modes, updates the toggle's
 * content description, and restarts the picker fragment.
 */
package unnamed;

import android.view.View;

import com.google.android.material.datepicker.MaterialDatePicker;

public class DatePickerToggleListener implements View.OnClickListener {
    public final MaterialDatePicker datePicker;

    public DatePickerToggleListener(MaterialDatePicker datePicker) {
        this.datePicker = datePicker;
    }

    @Override
    public void onClick(View view) {
        // The confirm button is enabled only once the date selector reports a complete selection.
        this.datePicker.confirmButton.setEnabled(this.datePicker.getDateSelector().isSelectionComplete());
        this.datePicker.headerToggleButton.toggle();
        MaterialDatePicker picker = this.datePicker;
        picker.updateToggleContentDescription(picker.headerToggleButton);
        this.datePicker.startPickerFragment();
    }
}
