/*
 * Injection contract for a MonthPickerFragment.
 */
package unnamed;

import com.belmelio.grow.app.ui.widget.datepicker.MonthPickerFragment;

public interface MonthPickerFragmentInjector {
    void injectMonthPickerFragment(MonthPickerFragment monthPickerFragment);
}
