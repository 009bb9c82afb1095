package unnamed;

import android.view.View;

/**
 * The "month" choice of the time range sheet: picks it over month-to-date and shows the month
 * picker, whose tapped month becomes the result.
 */
public final class MonthClickListener implements View.OnClickListener {
    public final TimeRangeBottomSheet sheet;
    public final int clickId;

    public MonthClickListener(TimeRangeBottomSheet sheet, int clickId) {
        this.sheet = sheet;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        sheet.binding.radioOn.setChecked(true);
        sheet.binding.radioOff.setChecked(false);
        sheet.binding.item.getRoot().setVisibility(View.VISIBLE);
        // Nothing is picked until a month is tapped.
        sheet.resultDate = "";
    }
}
