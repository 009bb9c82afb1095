package unnamed;

import android.widget.CalendarView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.util.Locale;

/**
 * Date change of DatePickerFragment's calendar: stores the picked day ("yyyy-MM-dd") as the
 * dashboard's selected date in the shared view model, flags it loading (the dashboard reloads)
 * and closes the sheet that hosts the picker.
 */
public final class DatePickerDateChangeListener implements CalendarView.OnDateChangeListener {
    public final DatePickerFragment fragment;

    public DatePickerDateChangeListener(DatePickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // CalendarView months are 0-based.
        String date = String.format(Locale.ENGLISH, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
        if (fragment.sharedVm != null) {
            fragment.sharedVm.selectedDate = date;
            // As a picked month does (MonthPickerFragment), so that the dashboard reloads for the day.
            fragment.sharedVm.isLoading.setValue(true);
        }
        Fragment parent = fragment.getParentFragment();
        if (parent instanceof DialogFragment) {
            ((DialogFragment) parent).dismiss();
        }
    }
}
