package unnamed;

import android.view.View;

/**
 * The "month to date" choice of the time range sheet: picks it over a month, hides the month
 * picker and takes the sheet's own date (the range up to it) as the result.
 */
public final class MonthToDateClickListener implements View.OnClickListener {
    public final TimeRangeBottomSheet sheet;
    public final int clickId;

    public MonthToDateClickListener(TimeRangeBottomSheet sheet, int clickId) {
        this.sheet = sheet;
        this.clickId = clickId;
    }

    @Override
    public void onClick(View view) {
        sheet.binding.radioOff.setChecked(true);
        sheet.binding.radioOn.setChecked(false);
        sheet.binding.item.getRoot().setVisibility(View.GONE);
        sheet.resultDate = sheet.initialDate;
        sheet.applyButtonStyle();
    }
}
